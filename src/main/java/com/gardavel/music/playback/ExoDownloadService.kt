package com.gardavel.music.playback

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Scheduler
import com.gushi.music.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The download service: media3 downloads into the download cache, and the custom-path jobs that
 * save a song as a file in the download directory (Kuwo songs by their play URL, others copied
 * from the player cache).
 */
class ExoDownloadService : Hilt_ExoDownloadService() {
    lateinit var downloadUtil: OfflineDownloadManager

    val offlineDownloadManager: OfflineDownloadManager
        get() = downloadUtil

    val repository: OfflineDownloadManager
        get() = downloadUtil

    override fun getDownloadManager(): DownloadManager = downloadUtil.downloadManager

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        downloadUtil.notificationHelper.buildProgressNotification(
            this,
            R.drawable.offline,
            null,
            if (downloads.size == 1) Util.fromUtf8Bytes(downloads[0].request.data) else null,
            downloads,
            notMetRequirements
        )

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_CUSTOM_PATH_DOWNLOAD) {
            val id = intent.getStringExtra(EXTRA_ID)!!
            val title = intent.getStringExtra(EXTRA_TITLE) ?: id
            val showToast = intent.getBooleanExtra(EXTRA_SHOW_TOAST, false)
            jobs.launch { downloadToCustomPath(id, title, showToast) }
            return START_NOT_STICKY
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * A Kuwo id is fetched by its play URL into the download directory, and into the app's own
     * music folder when that fails; any other id is copied from the player cache.
     */
    private suspend fun downloadToCustomPath(id: String, title: String, showToast: Boolean) {
        if (!id.matches(Regex("^\\d+$"))) {
            val directory = downloadUtil.getDownloadDirectory() ?: return
            CustomPathDownloadTask(this, directory, id, title, showToast).run()
            return
        }
        try {
            val file = KuwoSongDownloader(downloadUtil, id).download()
            withContext(Dispatchers.Main) { notifyDownloadCompleted(title, file, showToast) }
        } catch (e: Exception) {
            Timber.e(e, "Custom path download failed: $id")
            val fallback = File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), "Downloads").apply { mkdirs() }
            runFallbackDownload(fallback, id, title, showToast)
        }
    }

    suspend fun notifyDownloadCompleted(title: String, file: File, showToast: Boolean) =
        DownloadCompletedNotifyTask(this, title, file, showToast).run()

    companion object {
        const val ACTION_CUSTOM_PATH_DOWNLOAD = "com.gardavel.music.action.CUSTOM_PATH_DOWNLOAD"
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SHOW_TOAST = "show_toast"

        private val jobs = CoroutineScope(Dispatchers.IO + SupervisorJob())

        /**
         * Starts the service with a custom-path job for one song.
         */
        @JvmStatic
        fun addDownload(context: Context, id: String, title: String, showToast: Boolean) {
            context.startService(
                Intent(context, ExoDownloadService::class.java)
                    .setAction(ACTION_CUSTOM_PATH_DOWNLOAD)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_SHOW_TOAST, showToast)
            )
        }
    }
}
