/*
 * Moves one entry of a snapshot list during a drag and records the drag in shared state. The state
 * keeps the index where the drag began and the index where it currently ends.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.common.Z
import kotlinx.coroutines.CoroutineScope

/**
 * 列表项被移动时的回调：在 [pendingMove] 中记录本次拖拽的起点与当前终点，
 * 并把 [items] 中 from 处的元素移到 to 处。
 */
internal class MoveQueueItemAction(
    private val items: SnapshotStateList<Z.d>,
    private val pendingMove: MutableState<Pair<Int, Int>?>,
) {
    suspend operator fun invoke(scope: CoroutineScope, fromItem: LazyListItemInfo, toItem: LazyListItemInfo) {
        val value = pendingMove.value
        // 已有记录时保留最初的起点，只更新终点
        val move = if (value == null) Pair<Int, Int>(fromItem.index, toItem.index) else Pair<Int, Int>(value.first, toItem.index)
        pendingMove.value = move
        // The entry is removed before it is reinserted at the target index. For example, moving
        // from 1 to 3 turns [A,B,C,D,E] into [A,C,D,B,E].
        items.add(toItem.index, items.removeAt(fromItem.index))
    }
}
