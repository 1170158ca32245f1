/*
 * Starts a batch download from the current pending selection when the confirm button is clicked.
 * Modes 0 and 1 read the selection as Timeline.Window items and convert each window's media item
 * to metadata. Other modes read the selection as SongEntity2 items and convert each one with
 * toMediaMetadata3. Each branch sets the dialog flag, hands a copied list to the manager, then
 * clears the selection, in that order. The branches differ only in the number passed to
 * ActionCallback when the manager calls back.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Timeline
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.models.toMediaMetadata3
import com.gardavel.music.ui.component.ActionCallback
import com.gardavel.music.utils.SongDownloadManager

/**
 * 批量下载确认按钮 onClick 回调。
 *
 * 待下载选择非空时显示批量下载对话框，交给 manager 开始下载，然后清空选择。
 * mode 0/1 的待下载项为 Timeline.Window，其他为 SongEntity2。
 */
internal class BatchDownloadConfirmAction(
    private val manager: SongDownloadManager,
    private val context: Context,
    private val database: MusicDatabase,
    private val pendingSelection: MutableState<List<*>>,
    private val showBatchDownloadDialog: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val mode: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // An empty selection does nothing: no dialog is shown, no download starts and the
                // state is left unchanged.
                if (pendingSelection.value.isNotEmpty()) {
                    showBatchDownloadDialog.value = true
                    // The list cast is unchecked, so an element that is not a Timeline.Window only
                    // fails when map reaches it. filterNotNull drops items whose conversion gave
                    // null, so the download list can be shorter than the selection.
                    val data = (pendingSelection.value as List<Timeline.Window>).map { it.mediaItem.toMediaMetadata() }.filterNotNull()
                    manager.start(context, database, ArrayList(data)) { ActionCallback(onDismiss, 3)() }
                    // Clearing after start means a second click without a new selection hits the
                    // empty check and starts nothing.
                    pendingSelection.value = emptyList<Any?>()
                }
            }
            1 -> {
                if (pendingSelection.value.isNotEmpty()) {
                    showBatchDownloadDialog.value = true
                    val data = (pendingSelection.value as List<Timeline.Window>).map { it.mediaItem.toMediaMetadata() }.filterNotNull()
                    manager.start(context, database, ArrayList(data)) { ActionCallback(onDismiss, 5)() }
                    pendingSelection.value = emptyList<Any?>()
                }
            }
            2 -> {
                if (pendingSelection.value.isNotEmpty()) {
                    showBatchDownloadDialog.value = true
                    val data = (pendingSelection.value as List<SongEntity2>).map {
                        it.toMediaMetadata3()
                    }
                    manager.start(context, database, ArrayList(data)) { ActionCallback(onDismiss, 7)() }
                    pendingSelection.value = emptyList<Any?>()
                }
            }
            else -> {
                if (pendingSelection.value.isNotEmpty()) {
                    showBatchDownloadDialog.value = true
                    val data = (pendingSelection.value as List<SongEntity2>).map {
                        it.toMediaMetadata3()
                    }
                    manager.start(context, database, ArrayList(data)) { ActionCallback(onDismiss, 8)() }
                    pendingSelection.value = emptyList<Any?>()
                }
            }
        }
    }
}
