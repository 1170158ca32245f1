/*
 * Turns each emitted map of downloads, keyed by media id, into one integer for the whole selection
 * of queue windows. The result is 3 when the selection is empty or every download has state 3, 2
 * when every state is 0, 2 or 3, and 1 otherwise.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableIntState
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.offline.Download
import com.gardavel.music.extensions.toMediaMetadata
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects download statuses and computes the aggregate download state of the selection.
 */
class DownloadStatusCollector(
    val items: ArrayList<*>,
    val downloadStatusState: MutableIntState,
) : FlowCollector<Map<String, Download>> {
    override suspend fun emit(download: Map<String, Download>) {
        downloadStatusState.intValue = when {
            items.isEmpty() -> 3
            items.all {
                val mediaId = (it as Timeline.Window).mediaItem.toMediaMetadata()?.id
                download[mediaId]?.state == 3
            } -> 3
            // Example: states 3 and 2 give 2, while a window without metadata or with no entry in
            // the map gives 1.
            items.isNotEmpty() && items.all {
                val mediaId = (it as Timeline.Window).mediaItem.toMediaMetadata()?.id
                download[mediaId]?.state in listOf(0, 2, 3)
            } -> 2
            else -> 1
        }
    }
}
