/*
 * Marks every Pending or Downloading item as Failed, then runs onDone.
 */
package com.gardavel.music.utils

import com.gardavel.music.ui.component.DownloadStatus

internal fun markPendingAsFailed(
    itemStore: SongDownloadManager,
    onDone: () -> Unit
) {
    itemStore.items.forEachIndexed { index, item ->
        if (item.status == DownloadStatus.Pending || item.status == DownloadStatus.Downloading) {
            // Replaces items with copies rather than changing them in place.
            itemStore.items[index] = item.copy(status = DownloadStatus.Failed)
        }
    }
    runBlock(action = onDone)
}
