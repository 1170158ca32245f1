package com.gardavel.music.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Button contents the screens share. */
object PlayerDefaults {
    /** The label of a button that closes: cancel. */
    @JvmField
    val d: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }
}
