/*
 * Batch download progress dialog. Menus call the typed DownloadComponents function, which forwards
 * to DownloadList with the current composer and changed 0. DownloadList runs showDownloadDialog
 * inside a restart group whose restart lambda, DownloadListRenderer, holds the same arguments so
 * the group can rerun with them.
 */
package com.gardavel.music.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.restartGroup
import com.gardavel.music.ui.utils.runComposable
import androidx.compose.runtime.currentComposer

/** 批量下载的进度对话框，以菜单调用它的形式 */
@Composable
fun DownloadComponents(show: Boolean, items: SnapshotStateList<DownloadItem>, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    DownloadComponents.DownloadList(show, items, onDismiss, onConfirm, currentComposer, 0)

/** The download dialog and its rows as the compiled callers name them (with composer and flags). */
object DownloadComponents {
    /** The dialog in its restart group, whose restart lambda is DownloadListRenderer. */
    @JvmStatic
    fun DownloadList(
        show: Boolean, items: List<*>, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int,
    ) = restartGroup(composer, -1587384107, DownloadListRenderer(show, items.compiled(), onDismiss, onConfirm, changed, 0)) {
        showDownloadDialog(show, items.compiled(), onDismiss, onConfirm)
    }

    // Identical to DownloadList, including its group key, so both names produce the same group.
    @JvmStatic
    fun DownloadProgressDialog(
        show: Boolean, items: List<*>, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int,
    ) = DownloadList(show, items, onDismiss, onConfirm, composer, changed)

    // Composes one item's row directly, with no restart group of its own; changed is dropped.
    @JvmStatic
    fun DownloadStatusItem(item: DownloadItem, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        runComposable(composer) { com.gardavel.music.ui.component.DownloadStatusItem(item) }
}
