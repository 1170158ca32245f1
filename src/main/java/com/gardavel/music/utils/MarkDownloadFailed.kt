/*
 * Sets one item's download status to Failed in the store, keyed by its id.
 */
package com.gardavel.music.utils

import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.component.DownloadStatus

internal fun markDownloadFailed(
    itemStore: SongDownloadManager,
    item: MediaMetadata
) {
    itemStore.updateItemStatus(item.id, DownloadStatus.Failed)
}
