/*
 * Listens to a Media3 DownloadManager and posts a failure notification whenever a download reaches
 * STATE_FAILED. The notification title is the request's custom data decoded as UTF-8. All other
 * state changes are ignored.
 */
package com.gardavel.music.playback

import android.content.Context
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import com.gushi.music.R

class DownloadFailureNotifier(
    private val context: Context,
    private val notificationHelper: DownloadNotificationHelper,
) : DownloadManager.Listener {
    var notificationId = 2

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?,
    ) {
        if (download.state == Download.STATE_FAILED) {
            val title = Util.fromUtf8Bytes(download.request.data)
            val notification =
                notificationHelper.buildDownloadFailedNotification(
                    context,
                    R.drawable.error,
                    null,
                    title,
                )
            // The id increments after each post, so the first failure uses 2, the next 3, and so
            // on; each failure gets its own notification rather than replacing the previous one.
            NotificationUtil.setNotification(context, notificationId++, notification)
        }
    }
}
