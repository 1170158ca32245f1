package com.gardavel.music.ui.component

import androidx.compose.runtime.Composable

/** The shared composable slots of the text fields. */
object TextFieldSingletons {
    /** The text field's container: none is drawn, the field sits on its parent's background. */
    val container: @Composable () -> Unit = {}
}
