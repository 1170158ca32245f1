/*
 * Starts the storage-permission request that fits the running Android version. On API 30 and up it
 * opens the all-files-access settings screen through manageStorageLauncher. On older versions it
 * requests WRITE_EXTERNAL_STORAGE through permissionLauncher. Both kind branches behave the same.
 */
package com.gardavel.music.ui.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher

class StoragePermissionRequestAction(
    val manageStorageLauncher: ManagedActivityResultLauncher<Intent, *>,
    val permissionLauncher: ManagedActivityResultLauncher<String, *>,
    val context: Context,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (Build.VERSION.SDK_INT >= 30) {
                    // The "package:" URI built from this context's package name points the
                    // settings screen at this app rather than at the general list.
                    val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                    intent.data = Uri.parse("package:" + this.context.packageName)
                    this.manageStorageLauncher.launch(intent)
                } else {
                    // Below API 30 the permission is granted at runtime, so the platform
                    // permission launcher is used instead of a settings screen.
                    this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }
            else -> {
                if (Build.VERSION.SDK_INT >= 30) {
                    val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                    intent.data = Uri.parse("package:" + this.context.packageName)
                    this.manageStorageLauncher.launch(intent)
                } else {
                    this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }
        }
    }
}
