/*
 * Lays out a dialog's button row: a dismiss button, a re-request button shown only while
 * permissionDenied is false, and a settings button whose wording SettingsButtonLabel picks from
 * that same flag. Each button just forwards its click to the matching callback.
 */
package com.gardavel.music.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun RowScope.PermissionDialogContent(
    onDismiss: () -> Unit,
    permissionDenied: Boolean,
    rationaleContent: () -> Unit,
    settingsContent: () -> Unit,
) {
    TextButton(onClick = onDismiss) {
        Text("取消")
    }
    // The re-request button is only offered while the permission has not been denied
    if (!permissionDenied) {
        TextButton(onClick = rationaleContent) {
            Text("重新请求")
        }
    }
    TextButton(onClick = settingsContent) {
        SettingsButtonLabel(permissionDenied)
    }
}
