/*
 * Builds the grid menu for a multi-song selection, adding one tile per action to a LazyGridScope
 * each time it is invoked. The play, shuffle and queue tiles share one copy of the selection and
 * one action class that differs only in its kind number. The download tile is chosen from the int
 * in downloadState. Delete and block tiles appear only when their callbacks were given.
 * Add-to-playlist only raises the showAddToPlaylist flag, so the dialog itself is drawn by whoever
 * reads that state.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.DialogSurface
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.utils.SongDownloadManager
import com.gushi.music.R

/**
 * The grid of the menu of selected stored songs: play, shuffle, add to queue, add to playlist
 * ([showAddToPlaylist]), download or remove the download (by [downloadState], see
 * SelectionDownloadEffect), and, when given, delete and block.
 */
class SelectionMenuContent(
    private val onDelete: (() -> Unit)?,
    private val onBlock: (() -> Unit)?,
    private val onDismiss: () -> Unit,
    private val playbackController: PlaybackController,
    private val songs: ArrayList<*>?,
    private val onExitSelectionMode: () -> Unit,
    private val showAddToPlaylist: MutableState<*>,
    private val downloadState: MutableIntState,
    private val context: Context,
    private val downloadManager: SongDownloadManager,
    private val database: MusicDatabase,
    private val pendingItems: MutableState<*>,
    private val showPermissionDialog: MutableState<*>,
    private val downloadInProgress: MutableState<*>,
    private val allDownloaded: State<*>?,
    private val allLiked: State<*>?,
) : (LazyGridScope) -> Unit {
    /**
     * Secondary constructor for callers with no delete or block actions: it passes null for
     * onDelete, onBlock, allDownloaded and allLiked, so those two tiles are never added.
     */
    constructor(
        onDismiss: () -> Unit, playbackController: PlaybackController, songs: ArrayList<*>?, onExitSelectionMode: () -> Unit,
        showAddToPlaylist: MutableState<*>, downloadState: MutableIntState, context: Context, downloadManager: SongDownloadManager,
        database: MusicDatabase, pendingItems: MutableState<*>, showPermissionDialog: MutableState<*>, downloadInProgress: MutableState<*>,
    ) : this(
        null, null, onDismiss, playbackController, songs, onExitSelectionMode, showAddToPlaylist, downloadState, context,
        downloadManager, database, pendingItems, showPermissionDialog, downloadInProgress, null, null,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        // Copies the selection once per pass so every tile's action holds the same list,
        // unaffected by later changes to songs; a null songs gives an empty list, and the tiles
        // are still added.
        val selected = ArrayList<Any?>(songs.orEmpty())
        // The last argument of SelectionMenuAction picks the operation: 4 for play, 5 for shuffle
        // and 6 for add to queue, matching the tile labels.
        DialogSurface.addGridMenuItem(scope, R.drawable.play, null, R.string.play, SelectionMenuAction(onDismiss, playbackController, selected, onExitSelectionMode, 4), 0)
        DialogSurface.addGridMenuItem(scope, R.drawable.shuffle, null, R.string.shuffle, SelectionMenuAction(onDismiss, playbackController, selected, onExitSelectionMode, 5), 0)
        DialogSurface.addGridMenuItem(scope, R.drawable.queue_music, null, R.string.add_to_queue, SelectionMenuAction(onDismiss, playbackController, selected, onExitSelectionMode, 6), 0)
        // The cast lets a MutableState<*> take a Boolean; the flag is only set to true here, and
        // clearing it is left to the dialog that reads it.
        DialogSurface.addGridMenuItem(scope, R.drawable.playlist_add, null, R.string.add_to_playlist, { (showAddToPlaylist as MutableState<Any?>).value = true }, 0)
        // A state of 3 offers removing the downloads, and 2 shows a disabled in-progress tile
        // whose click does nothing. Any other value offers downloading, with the pending,
        // permission and progress states handed to DownloadSelectionAction.
        when (downloadState.intValue) {
            3 -> DialogSurface.addGridMenuItem(scope, R.drawable.offline, "移除下载", onClick = DownloadAction(selected, context, 1))
            2 -> DialogSurface.addGridMenuItem(scope, R.drawable.offline, "下载中", enabled = false) {}
            else -> DialogSurface.addGridMenuItem(
                scope, R.drawable.offline, null, R.string.action_download,
                DownloadSelectionAction(
                    selected, context, downloadManager, database, pendingItems.compiled(), showPermissionDialog.compiled(),
                    downloadInProgress.compiled(), onDismiss, 1,
                ),
                0,
            )
        }
        // Each optional tile dismisses the menu first and then runs its callback.
        if (onDelete != null) {
            DialogSurface.addGridMenuItem(scope, R.drawable.remove, "删除") {
                onDismiss()
                onDelete.invoke()
            }
        }
        if (onBlock != null) {
            DialogSurface.addGridMenuItem(scope, R.drawable.close, "屏蔽") {
                onDismiss()
                onBlock.invoke()
            }
        }
    }
}
