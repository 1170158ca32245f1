/*
 * Handles the result of a storage-permission request. Kind 0 reads a Boolean grant result. Any
 * other kind ignores the argument and asks the platform whether all-files access is now held. Both
 * paths mark permissionRequested as true. Only a grant calls onPermissionGranted and then
 * onDismiss.
 */
package com.gardavel.music.ui.component

import android.os.Build
import android.os.Environment
import androidx.compose.runtime.MutableState

class StoragePermissionResultHandler(
    val onPermissionGranted: () -> Unit,
    val onDismiss: () -> Unit,
    val permissionRequested: MutableState<Boolean>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the launcher delivers anything other than a Boolean.
                val granted = p1 as Boolean
                // This is set before the outcome is checked, so a denial is recorded as a
                // completed request too.
                this.permissionRequested.value = true
                if (granted) {
                    timber.log.a.a.a("\u5b58\u50a8\u6743\u9650\u5df2\u6388\u4e88")
                    this.onPermissionGranted()
                    this.onDismiss()
                } else {
                    timber.log.a.a.a("\u5b58\u50a8\u6743\u9650\u88ab\u62d2\u7edd")
                }
            }
            else -> {
                this.permissionRequested.value = true
                // The settings-screen result is not trusted, so the live state is checked instead.
                // The SDK check comes first because isExternalStorageManager exists only from API
                // 30, and && skips the call on older versions.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    timber.log.a.a.a("\u7ba1\u7406\u5b58\u50a8\u6743\u9650\u5df2\u6388\u4e88")
                    this.onPermissionGranted()
                    this.onDismiss()
                } else {
                    timber.log.a.a.a("\u7ba1\u7406\u5b58\u50a8\u6743\u9650\u88ab\u62d2\u7edd")
                }
            }
        }
    }
}
