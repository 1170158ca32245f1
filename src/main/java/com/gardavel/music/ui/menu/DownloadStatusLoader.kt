/*
 * Feeds OfflineDownloadManager.downloadsState into a DownloadStatusCollector, and the suspend call
 * stays inside collect for as long as the flow keeps emitting.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableIntState
import com.gardavel.music.playback.OfflineDownloadManager

/**
 * Collects download statuses for the given items and updates downloadStatusState.
 */
class DownloadStatusLoader(
    val items: ArrayList<*>,
    val playbackQueue: OfflineDownloadManager,
    val downloadStatusState: MutableIntState,
) {
    suspend operator fun invoke() {
        // An empty selection returns at once and leaves downloadStatusState unchanged.
        if (items.isEmpty()) return
        playbackQueue.downloadsState.collect(DownloadStatusCollector(items, downloadStatusState))
    }
}
