/*
 * Shows the grid menu for songs selected in the play queue: play, shuffle, play next, add to
 * queue, add to playlist, and a download entry whose form follows the selection's download state.
 * The selected windows are copied into a list remembered per items, which the actions, the status
 * loader and the playlist dialog all share. The download action receives showPermissionDialog,
 * pendingSelection and downloadInProgress. The permission dialog's two BatchDownloadConfirmAction
 * handlers read the same pendingSelection. downloadInProgress decides whether the batch progress
 * dialog is shown.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.Z
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalDownloadUtil
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.ui.component.DialogSurface
import com.gardavel.music.ui.component.GridMenu
import com.gardavel.music.ui.component.StoragePermissionDialog
import com.gardavel.music.ui.component.DownloadComponents
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.utils.SongDownloadManager
import com.gushi.music.R

/**
 * 播放队列多选后的菜单：播放、随机播放、下一首播放、加入队列、添加到歌单、下载（需要时先问存储权限，显示批量下载进度；
 * 取消即停止下载，后台下载只关闭进度框）或移除下载。
 */
@Composable
fun SelectionMenu(
    items: List<Z.d>,
    onExitSelectionMode: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val database = LocalDatabase.current
    // Without a player connection the whole menu, dialogs included, is skipped.
    val player = LocalPlayerConnection.current ?: return
    val downloadUtil = LocalDownloadUtil.current
    // The copy is rebuilt only when items changes, so every action below sees the same list for
    // one selection.
    val windows = remember(items) { ArrayList<Any?>(items) }
    // Starts at 1, which draws the plain download entry, until DownloadStatusLoader writes another
    // value.
    val downloadState = remember { mutableIntStateOf(1) }
    // Keyed on windows: a new selection restarts the loader, and leaving the composition cancels
    // it.
    LaunchedEffect(windows) { DownloadStatusLoader(windows, downloadUtil, downloadState)() }

    val showAddToPlaylist = rememberSaveable { mutableStateOf(false) }
    // rememberSaveable keeps both dialog flags across configuration changes, while
    // pendingSelection and downloadInProgress below start over.
    val showPermissionDialog = rememberSaveable { mutableStateOf(false) }
    val pendingSelection = remember { mutableStateOf<List<*>?>(emptyList<Any?>()) }
    val downloadInProgress = remember { mutableStateOf(false) }
    // The manager is fetched once per composition lifetime, and its items feed the progress
    // dialog.
    val manager = remember { SongDownloadManager.instance }

    ComposeUtils.WatchlistsScreen(
        showAddToPlaylist.value,
        { CollectMediaIdsAction(database, windows)() },
        { showAddToPlaylist.value = false },
    )
    // Both confirm handlers share pendingSelection and downloadInProgress and differ only in their
    // kind, 0 or 1.
    StoragePermissionDialog(
        showPermissionDialog.value,
        { showPermissionDialog.value = false },
        BatchDownloadConfirmAction(manager, context, database, pendingSelection.compiled(), downloadInProgress, onDismiss, 0),
        BatchDownloadConfirmAction(manager, context, database, pendingSelection.compiled(), downloadInProgress, onDismiss, 1),
    )
    // The last lambda only clears downloadInProgress and does not call the manager.
    DownloadComponents(
        downloadInProgress.value,
        manager.items,
        BatchDownloadDismissAction(manager, downloadInProgress, 0),
        { downloadInProgress.value = false },
    )

    GridMenu(
        contentPadding = PaddingValues(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding() + 8.dp,
        ),
    ) {
        // The four player entries differ only in their kind, 0 to 3, in the order play, shuffle,
        // play next, add to queue.
        DialogSurface.addGridMenuItem(this, R.drawable.play, null, R.string.play, SelectionMenuAction(onDismiss, player, windows, onExitSelectionMode, 0), 0)
        DialogSurface.addGridMenuItem(this, R.drawable.shuffle, null, R.string.shuffle, SelectionMenuAction(onDismiss, player, windows, onExitSelectionMode, 1), 0)
        DialogSurface.addGridMenuItem(this, R.drawable.playlist_play, null, R.string.play_next, SelectionMenuAction(onDismiss, player, windows, onExitSelectionMode, 2), 0)
        DialogSurface.addGridMenuItem(this, R.drawable.queue_music, null, R.string.add_to_queue, SelectionMenuAction(onDismiss, player, windows, onExitSelectionMode, 3), 0)
        DialogSurface.addGridMenuItem(this, R.drawable.playlist_add, null, R.string.add_to_playlist, { showAddToPlaylist.value = true }, 0)
        // 3 shows remove download, 2 a disabled downloading entry, and any other value, including
        // the initial 1, the download action.
        when (downloadState.intValue) {
            3 -> DialogSurface.addGridMenuItem(this, R.drawable.offline, "移除下载", onClick = DownloadAction(windows, context, 0))
            2 -> DialogSurface.addGridMenuItem(this, R.drawable.offline, "下载中", enabled = false) {}
            else -> DialogSurface.addGridMenuItem(
                this, R.drawable.offline, null, R.string.action_download,
                DownloadSelectionAction(
                    windows, context, manager, database, pendingSelection, showPermissionDialog, downloadInProgress, onDismiss, 0,
                ),
                0,
            )
        }
    }
}
