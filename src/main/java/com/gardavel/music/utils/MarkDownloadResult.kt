/*
 * Records a finished sync in the store by id: Success when the sync returned true, otherwise
 * Failed.
 */
package com.gardavel.music.utils

import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.component.DownloadStatus

internal fun markDownloadResult(
    itemStore: SongDownloadManager,
    item: MediaMetadata,
    success: Boolean
) {
    itemStore.updateItemStatus(
        item.id,
        if (success) DownloadStatus.Success else DownloadStatus.Failed
    )
}
