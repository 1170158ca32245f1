package com.gardavel.music.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.SettingsButtonLabel(openSettings: Boolean) {
    // Only the wording follows openSettings; the caller sets the click action. Denied, the
    // rationale's steps name this button "前往设置".
    Text(if (openSettings) "前往设置" else "打开设置")
}
