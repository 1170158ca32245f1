package com.gardavel.music.ui.component

import androidx.compose.runtime.staticCompositionLocalOf

/** The sheet or dialog host that screens show their menus in. */
val LocalDialogState = staticCompositionLocalOf { DialogState() }

/** Hides what the host shows. */
fun DialogState.dismiss() {
    visible = false
}
