/*
 * Shows the storage-permission dialog. Its confirm button gets both the runtime-permission
 * launcher and the settings-activity launcher. Both result handlers and the dialog text share one
 * requested flag.
 */
package com.gardavel.music.ui.component

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gardavel.music.ui.utils.compiled
import com.gushi.music.R

/**
 * 下载到自定义路径前的存储权限对话框：授予权限（系统设置或运行时权限）后执行 [onGranted]；也可改用备用路径 [onFallback]。
 */
@Composable
fun StoragePermissionDialog(visible: Boolean, onDismiss: () -> Unit, onGranted: () -> Unit, onFallback: () -> Unit) {
    val context = LocalContext.current
    // Plain remember keeps the flag across recompositions but not across a configuration change.
    val requested = remember { mutableStateOf(false) }
    // Kind 0 handles the runtime permission result, and kind 1 handles the return from the started
    // activity.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(), StoragePermissionResultHandler(onGranted, onDismiss, requested, 0),
    )
    val manageStorageLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(), StoragePermissionResultHandler(onGranted, onDismiss, requested, 1),
    )
    // The early return comes after both launchers are registered.
    // rememberLauncherForActivityResult must run on every composition in the same order, so while
    // the dialog is hidden it only stops drawing.
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(R.drawable.storage), contentDescription = null) },
        title = { Text(stringResource(R.string.grant_permission)) },
        text = { DefaultDialogContent(requested.compiled()).invoke(null, currentComposer, 0) },
        confirmButton = {
            TextButton(onClick = StoragePermissionRequestAction(manageStorageLauncher, permissionLauncher, context, 0)) {
                grantPermissionButton()
            }
        },
        dismissButton = {
            Row {
                // Cancel only dismisses.
                TextButton(onClick = onDismiss, content = systemCancelButton)
                // The fallback button hands both onFallback and onDismiss to
                // PermissionDialogDismissAction.
                TextButton(onClick = PermissionDialogDismissAction(onFallback, onDismiss, 0), content = fallbackPathButton)
            }
        },
    )
}
