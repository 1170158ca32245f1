/*
 * Announces a download that has already been saved: it posts a completed notification naming the
 * file's parent folder under the fixed id 3 and, when showToast is set, also shows a long toast.
 * It only reports and neither checks nor writes the file.
 */
package com.gardavel.music.playback

import android.widget.Toast
import androidx.media3.common.util.NotificationUtil
import com.gushi.music.R
import java.io.File

class DownloadCompletedNotifyTask(
    private val service: ExoDownloadService,
    private val displayName: String,
    private val file: File,
    private val showToast: Boolean,
) {
    suspend fun run() {
        val notification =
            service.offlineDownloadManager.notificationHelper.buildDownloadCompletedNotification(
                service,
                R.drawable.offline,
                null,
                "$displayName - \u5df2\u4fdd\u5b58\u5230\u5907\u9009\u8def\u5f84: ${file.parent}",
            )
        // Id 3 is also the success id used by CustomPathDownloadTask, so either task's notice
        // replaces the other's.
        NotificationUtil.setNotification(service, 3, notification)
        if (showToast) {
            Toast.makeText(
                    service,
                    "\u4e0b\u8f7d\u6210\u529f: $displayName\n\u4fdd\u5b58\u5230: ${file.parent}",
                    Toast.LENGTH_LONG,
                )
                .show()
        }
    }
}
