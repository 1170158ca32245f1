/*
 * Builds the grid menu shown for a multi-song selection, together with the dialogs it opens.
 * SelectionMenu reads the database, player connection and download helper from composition locals
 * and follows the selection's download state. It also hosts the add-to-playlist, download-confirm
 * and download-progress dialogs, which open when grid items flip shared state flags. Each grid
 * item hands its work to a small action object whose trailing number picks the behaviour.
 * SelectionMenuHost exposes the menus in the composer-and-flags form that restart lambdas call.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalDownloadUtil
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.ui.component.DialogSurface
import com.gardavel.music.ui.component.DownloadComponents
import com.gardavel.music.ui.component.GridMenu
import com.gardavel.music.ui.component.StoragePermissionDialog
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.restartGroup
import com.gardavel.music.utils.SongDownloadManager
import com.gushi.music.R
import java.util.ArrayList

@Composable
fun SelectionMenu(
    songs: ArrayList<SongEntity2>?,
    onExitSelectionMode: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val database = LocalDatabase.current
    // Without a player connection the function returns early, and nothing is composed, dialogs
    // included.
    val player = LocalPlayerConnection.current ?: return
    val downloadUtil = LocalDownloadUtil.current
    // Download state of the current selection, kept up to date by the effect below
    val downloadState = remember { mutableIntStateOf(1) }
    // Keyed on songs, so a new selection cancels the running loader and starts another; a null
    // selection loads nothing and leaves the state at its initial 1.
    LaunchedEffect(songs) { if (songs != null) DownloadStatusLoader(songs, downloadUtil, downloadState)() }

    // This flag opens the add-to-playlist dialog and is set by the grid item below;
    // rememberSaveable keeps both dialog flags across configuration changes, while the plain
    // remembered states reset.
    val showErrorDialog = rememberSaveable { mutableStateOf(false) }
    val showConfirmDialog = rememberSaveable { mutableStateOf(false) }
    // Starts as an empty list and is shared by both confirm actions and the download action.
    val selectedSongsForDownload = remember { mutableStateOf<List<*>?>(emptyList<SongEntity2>()) }
    val downloadError = remember { mutableStateOf(false) }
    val songDownloadManager = remember { SongDownloadManager.instance }

    // The add-to-playlist dialog: the selected songs are stored already, so their ids are enough.
    ComposeUtils.WatchlistsScreen(
        showErrorDialog.value,
        { songs.orEmpty().map { it.id } },
        remember(showErrorDialog, onDismiss) {
            { showErrorDialog.value = false }
        },
    )

    // The two confirm actions share every capture and differ only in the trailing kind, 2 and 3
    // (the kinds for songs).
    StoragePermissionDialog(
        showConfirmDialog.value,
        remember(showConfirmDialog) {
            { showConfirmDialog.value = false }
        },
        BatchDownloadConfirmAction(songDownloadManager, context, database, selectedSongsForDownload.compiled(), downloadError, onDismiss, 2),
        BatchDownloadConfirmAction(songDownloadManager, context, database, selectedSongsForDownload.compiled(), downloadError, onDismiss, 3),
    )

    DownloadComponents(
        downloadError.value,
        songDownloadManager.items,
        BatchDownloadDismissAction(songDownloadManager, downloadError, 0),
        BatchDownloadClearAction(songDownloadManager, 0),
    )

    // The bottom padding adds 8dp to the system bar inset, so with a 48dp navigation bar the last
    // row sits 56dp above the screen edge.
    GridMenu(
        contentPadding = PaddingValues(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding() + 8.dp,
        ),
    ) {
        // A null selection becomes an empty list, so every item still has a list to act on.
        val items = songs ?: ArrayList()
        // Play, shuffle and add-to-queue share one action class and differ only by kinds 4, 5 and
        // 6.
        DialogSurface.addGridMenuItem(this, R.drawable.play, null, R.string.play, SelectionMenuAction(onDismiss, player, items, onExitSelectionMode, 4), 0)
        DialogSurface.addGridMenuItem(this, R.drawable.shuffle, null, R.string.shuffle, SelectionMenuAction(onDismiss, player, items, onExitSelectionMode, 5), 0)
        DialogSurface.addGridMenuItem(this, R.drawable.queue_music, null, R.string.add_to_queue, SelectionMenuAction(onDismiss, player, items, onExitSelectionMode, 6), 0)
        DialogSurface.addGridMenuItem(this, R.drawable.playlist_add, null, R.string.add_to_playlist, { showErrorDialog.value = true }, 0)
        // State 3 offers removal and state 2 shows a disabled in-progress item. Any other value,
        // including the initial 1, offers downloading through a path that can open the confirm
        // dialog.
        when (downloadState.intValue) {
            3 -> DialogSurface.addGridMenuItem(this, R.drawable.offline, "移除下载", onClick = DownloadAction(items, context, 1))
            2 -> DialogSurface.addGridMenuItem(this, R.drawable.offline, "下载中", enabled = false) {}
            else -> DialogSurface.addGridMenuItem(
                this, R.drawable.offline, null, R.string.action_download,
                DownloadSelectionAction(
                    items, context, songDownloadManager, database, selectedSongsForDownload, showConfirmDialog, downloadError, onDismiss, 1,
                ),
                0,
            )
        }
    }
}

/** The selection menus as their restart lambdas call them (with composer and flags). */
object SelectionMenuHost {
    /**
     * Wraps the selection menu in a restart group whose restart content, SelectionDialogContent
     * with kind 0, re-invokes it with the same arguments and incoming flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SelectionMenu(songs: ArrayList<*>, onExitSelectionMode: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        restartGroup(composer, -1651383735, SelectionDialogContent(songs, onExitSelectionMode, onDismiss, changed, 0)) {
            com.gardavel.music.ui.menu.SelectionMenu(songs as ArrayList<SongEntity2>?, onExitSelectionMode, onDismiss)
        }

    /** The menu for selected queue windows. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun QueueSelectionMenu(windows: ArrayList<*>, onExitSelectionMode: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        restartGroup(composer, 1290386118, SelectionDialogContent(windows, onExitSelectionMode, onDismiss, changed, 2)) {
            // Uses the same wrapping with kind 2 and its own key; the windows are cast to a List
            // of Z.d and passed to the SelectionMenu overload taking that type.
            com.gardavel.music.ui.menu.SelectionMenu(windows as List<androidx.media3.common.Z.d>, onExitSelectionMode, onDismiss)
        }
}
