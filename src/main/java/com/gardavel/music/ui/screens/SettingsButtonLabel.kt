package com.gardavel.music.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.SettingsButtonLabel(openSettings: Boolean) {
    // Only the wording follows openSettings; the caller sets the click action.
    Text(if (openSettings) "打开设置" else "前往设置")
}
