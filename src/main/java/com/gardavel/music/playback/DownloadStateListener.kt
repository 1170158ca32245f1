/*
 * Mirrors each download change reported by the media3 download manager into the manager's
 * downloadsState map, keyed by request id.
 */
package com.gardavel.music.playback

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager

/**
 * Keeps the manager's downloadsState equal to the download index as downloads change.
 */
class DownloadStateListener(
    private val manager: OfflineDownloadManager,
) : DownloadManager.Listener {
    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        // Builds a new map, replacing any entry for the same id, so the state's value changes.
        manager.downloadsState.value = manager.downloadsState.value + (download.request.id to download)
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        // Removing an id that is absent leaves the contents unchanged.
        manager.downloadsState.value = manager.downloadsState.value - download.request.id
    }
}
