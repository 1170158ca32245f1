/*
 * Renders one row of a queue list that can be reordered by dragging. It looks up the entry at the
 * given position, keys the row by the hash of its window uid, and hands the row body to
 * QueueItemContent. All the playback, drag, scroll, sheet and navigation state it holds is passed
 * on unchanged.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.media3.common.Z
import androidx.navigation.NavController
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.utils.DataStoreState
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * 队列列表的单项：把 [QueueItemContent] 包进 [ReorderableItem]；key 取曲目 `a` 的 hashCode。
 */
internal class ReorderableQueueItem(
    private val queue: List<Z.d>,
    private val reorderableState: ReorderableLazyListState,
    private val playbackQueue: PlaybackController,
    private val tracks: SnapshotStateList<Z.d>,
    private val dragIndex: MutableState<Int?>,
    private val dropIndex: MutableState<Int?>,
    private val haptics: HapticFeedback,
    private val pendingScroll: MutableState<Int?>,
    private val scope: CoroutineScope,
    private val sheetController: DialogState,
    private val navController: NavController,
    private val itemActions: BottomSheetState,
    private val preferences: DataStoreState<*>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within queue, or this throws
        // IndexOutOfBoundsException.
        val track = queue[index]
        // ReorderableItem is an extension on LazyItemScope, so it needs this receiver.
        with(itemScope) {
            // The key keeps the dragged row tied to its entry while positions change. Two entries
            // whose uid hashes collide would share a key, which lazy lists reject. The content
            // lambda forwards the library's dragging flag together with the item scope.
            ReorderableItem(
                reorderableState,
                key = (track as androidx.media3.common.Timeline.Window).uid.hashCode(),
                content = QueueItemContent(track, playbackQueue, tracks, index, dragIndex, dropIndex, haptics, pendingScroll, scope, sheetController, navController, itemActions, preferences).let { c -> { d: Boolean -> c.invoke(this, d) } },
            )
        }
    }
}
