/*
 * Collects the offline download state into a PendingListCollector built from the pending list and
 * the selection state. This only happens if the pending list is non-empty at the moment of
 * invocation; otherwise the call returns at once.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState
import com.gardavel.music.playback.OfflineDownloadManager
import com.gardavel.music.ui.component.PendingListCollector

/**
 * 待处理列表非空时持续收集下载状态，交给 PendingListCollector 处理。
 */
internal class PendingItemsObserver(
    private val playback: OfflineDownloadManager,
    private val pendingItems: MutableState<List<*>>,
    private val selectionState: androidx.compose.runtime.aw
) {
    suspend operator fun invoke() {
        if (pendingItems.value.isEmpty()) return
                playback.downloadsState.collect(PendingListCollector(pendingItems, selectionState, 3))
    }
}
