/*
 * Builds the body of a sheet that shows the tracks whose uid hashes are listed in queueIds. The
 * matches are recomputed on each composition and passed, with the action and dismiss callbacks, to
 * the queue selection menu.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.common.Z
import com.gardavel.music.ui.component.DialogState
import androidx.compose.runtime.currentComposer
import com.gardavel.music.ui.menu.SelectionMenuHost

/**
 * 底部菜单内容：把 [queueIds] 中记录的 id（曲目 `a` 的 hashCode）映射回 [tracks] 中的曲目，
 * 找不到的 id 被跳过，结果交给选择菜单（SelectionMenuHost.QueueSelectionMenu）显示。
 */
internal class QueueSheetContent(
    private val queueIds: SnapshotStateList<Int>,
    private val onAction: () -> Unit,
    private val sheet: DialogState,
    private val tracks: SnapshotStateList<Z.d>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(showing: ColumnScope) {
        // The result follows the order of queueIds, not of tracks. Each id scans tracks and keeps
        // the first match, so ids [h3,h1] give [track3,track1].
        val selectedTracks = queueIds.mapNotNull { id -> tracks.find { track -> (track as androidx.media3.common.Timeline.Window).uid.hashCode() == id } }
        // Passing sheet::dismiss means closing the menu dismisses this same sheet.
        SelectionMenuHost.QueueSelectionMenu(ArrayList(selectedTracks), onAction, sheet::dismiss, currentComposer, 0)
    }
}
