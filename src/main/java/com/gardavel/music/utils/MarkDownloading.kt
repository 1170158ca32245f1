/*
 * Sets one item's status to Downloading by id, before its sync starts.
 */
package com.gardavel.music.utils

import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.component.DownloadStatus

internal fun markDownloading(
    itemStore: SongDownloadManager,
    item: MediaMetadata
) {
    itemStore.updateItemStatus(item.id, DownloadStatus.Downloading)
}
