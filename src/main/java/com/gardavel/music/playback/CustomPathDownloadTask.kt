/*
 * Copies a song that is already in the player cache out to the download folder and reports the
 * outcome to the user. run passes downloadId as the media id to
 * OfflineDownloadManager.prepareDownloadFile. It then posts a completed notification under id 3 or
 * a failed one under id 4. A long toast is added only when showToast is set. Because both outcomes
 * reuse fixed ids, a later result replaces the notification left by an earlier one.
 */
package com.gardavel.music.playback

import android.widget.Toast
import androidx.media3.common.util.NotificationUtil
import com.gushi.music.R
import java.io.File
import timber.log.Timber

class CustomPathDownloadTask(
    private val service: ExoDownloadService,
    private val targetFile: File,
    private val downloadId: String,
    private val displayName: String,
    private val showToast: Boolean,
) {
    suspend fun run() {
        try {
            Timber.d("\u5f00\u59cb\u4e0b\u8f7d\u5230\u81ea\u5b9a\u4e49\u8def\u5f84: ${targetFile.absolutePath}")
            val result =
                service.offlineDownloadManager.prepareDownloadFile(downloadId)
            // The failure branch receives any exception thrown inside prepareDownloadFile, because
            // that call wraps its work in runCatching and returns it as a failed Result.
            result.fold(onSuccess = { downloadedFile ->
                Timber.d("\u4e0b\u8f7d\u6210\u529f: ${downloadedFile.absolutePath}")
                val notification =
                    service.offlineDownloadManager.notificationHelper.buildDownloadCompletedNotification(
                        service,
                        R.drawable.offline,
                        null,
                        "$displayName - \u5df2\u4fdd\u5b58\u5230: ${downloadedFile.parent}",
                    )
                NotificationUtil.setNotification(service, 3, notification)
                if (showToast) {
                    // Shown on top of the notification; both texts name the folder that holds the
                    // file, taken from downloadedFile.parent, not the full file path.
                    Toast.makeText(
                            service,
                            "\u4e0b\u8f7d\u6210\u529f: $displayName\n\u4fdd\u5b58\u5230: ${downloadedFile.parent}",
                            Toast.LENGTH_LONG,
                        )
                        .show()
                }
            }, onFailure = { error ->
                Timber.d(error, "\u4e0b\u8f7d\u5931\u8d25: $downloadId")
                val notification =
                    service.offlineDownloadManager.notificationHelper.buildDownloadFailedNotification(
                        service,
                        R.drawable.error,
                        null,
                        "\u4e0b\u8f7d\u5931\u8d25: $displayName - ${error.message ?: "\u672a\u77e5\u9519\u8bef"}",
                    )
                NotificationUtil.setNotification(service, 4, notification)
                if (showToast) {
                    // When error.message is null, the notification and the toast both fall back to
                    // the same fixed default text.
                    Toast.makeText(
                            service,
                            "\u4e0b\u8f7d\u5931\u8d25: $displayName\n${error.message ?: "\u672a\u77e5\u9519\u8bef"}",
                            Toast.LENGTH_LONG,
                        )
                        .show()
                }
            })
        } catch (e: Exception) {
            // Reached only by exceptions that escape the Result, such as ones thrown while
            // building a notification or showing a toast; this path posts under failure id 4 but
            // never shows a toast, even when showToast is set.
            Timber.d(e, "\u4e0b\u8f7d\u8fc7\u7a0b\u4e2d\u51fa\u9519: $downloadId")
            val notification =
                service.offlineDownloadManager.notificationHelper.buildDownloadFailedNotification(
                    service,
                    R.drawable.error,
                    null,
                    "\u4e0b\u8f7d\u51fa\u9519: $displayName - ${e.message ?: "\u672a\u77e5\u9519\u8bef"}",
                )
            NotificationUtil.setNotification(service, 4, notification)
        }
    }
}
