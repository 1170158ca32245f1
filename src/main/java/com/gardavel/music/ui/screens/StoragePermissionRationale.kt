/*
 * Builds the explanatory body of the storage permission prompt. The opening sentence always shows,
 * and permanentlyDenied then picks one of two branches: a red warning with numbered manual steps
 * for the system settings screen, or a single hint pointing to the re-request button or settings.
 * The step list depends on the Android version of the running device, read each time this
 * composes.
 */
package com.gardavel.music.ui.screens

import android.os.Build

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.StoragePermissionRationale(permanentlyDenied: Boolean) {
    Column {
        Text("扫描本地音乐需要访问设备存储的权限")
        Spacer(modifier = Modifier.height(8.dp))
        // This branch describes only the settings route. Step 1 quotes the label
        // SettingsButtonLabel shows for true, so the two texts must be changed together.
        if (permanentlyDenied) {
            Column {
                Text(
                    "权限已被拒绝，需要手动开启",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    "操作步骤：",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(4.dp))
                // From API 33 the permission appears under media entries instead of storage
                val steps = if (Build.VERSION.SDK_INT >= 33) {
                    listOf(
                        "1. 点击\"前往设置\"",
                        "2. 找到\"权限\"或\"应用权限\"",
                        "3. 找到\"音乐和音频\"、\"媒体\"或\"文件和媒体\"",
                        "4. 选择\"允许\""
                    )
                } else {
                    listOf(
                        "1. 点击\"前往设置\"",
                        "2. 找到\"权限\"或\"应用权限\"",
                        "3. 找到\"存储空间\"或\"存储\"",
                        "4. 选择\"允许\""
                    )
                }
                // Each step is its own Text, stacked by the enclosing Column, and fillMaxWidth
                // stretches each one across the column.
                for (step in steps) {
                    Text(
                        step,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        } else {
            // This hint quotes the re-request button's label. PermissionDialogContent shows that
            // button only while its flag is false, so the two agree when the caller passes the
            // same state to both.
            Text(
                "请点击\"重新请求\"授予权限，或前往设置手动开启",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
