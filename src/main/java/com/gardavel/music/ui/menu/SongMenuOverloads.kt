/*
 * Provides two song-menu entry points. The first wraps a playlist SongEntity in MediaMetadata,
 * shows the regular song menu for it, and appends a delete-from-playlist row when a callback is
 * given. The second is called with an explicit composer and flags, registers a SongMenuOverlay as
 * its restart action under a fixed group key, and draws StoredSongMenu. StoredSongMenu watches the
 * stored song and its download and turns each row into a database or playback action.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.gardavel.music.db.entities.Song
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.component.MenuList
import com.gardavel.music.ui.component.MenuListItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.offline.Download
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalDownloadUtil
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.ui.component.LibraryItemCard
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.restartGroup
import com.gushi.music.R

/** 歌单里一首歌的菜单：歌曲菜单，另加“从歌单中删除” */
@Composable
fun SongMenu(mediaItem: SongEntity, navController: NavController, onDelete: (() -> Unit)?, onDismiss: () -> Unit) {
    // The metadata carries no artists, and null is passed as the inner menu's delete callback, so
    // the only delete row here is the playlist one below.
    SongMenu(
        MediaMetadata(mediaItem.id, mediaItem.title, emptyList(), mediaItem.duration, mediaItem.thumbnailUrl),
        navController,
        null,
        onDismiss,
    )
    // The playlist row closes the menu before calling onDelete.
    if (onDelete != null) {
        MenuList(PaddingValues()) {
            MenuListItem({ Icon(Icons.Rounded.Delete, null) }, "从歌单中删除") {
                onDismiss()
                onDelete()
            }
        }
    }
}

/**
 * 媒体库里一首歌的菜单，如编译后的调用方那样调用（composer 与标志位），SongMenuOverlay 是它的重启
 * lambda：头部的喜欢按钮，下一首播放、加入队列、加入或移出媒体库、添加到歌单、移除下载、
 * 在 YouTube Music 中打开、删除。
 */
fun SongMenu(
    song: Song, songEntity: SongEntity, navController: NavController, onSelect: () -> Unit, onDismiss: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = restartGroup(composer, -1147457183, SongMenuOverlay(song, songEntity, navController, onSelect, onDismiss, changed, defaults, 0)) {
    // Only song and onDismiss reach the body; songEntity, navController and onSelect are used only
    // by the restart action.
    StoredSongMenu(song, onDismiss)
}

@Composable
private fun StoredSongMenu(original: Song, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val database = LocalDatabase.current
    // Without a player connection nothing is drawn.
    val playerConnection = LocalPlayerConnection.current ?: return
    // The flow is remembered per song id, so a new id starts a new query. Until it emits, and
    // whenever it emits null, the passed-in song is shown.
    val song = remember(original.id) { database.dao.songById(original.id) }.collectAsState(original).value ?: original
    // Null until the download record loads or when there is none; only a completed download shows
    // the remove row below.
    val download = LocalDownloadUtil.current.getDownload(song.id).collectAsState(initial = null)
    // rememberSaveable keeps the add-to-playlist dialog open across configuration changes.
    val showAddToPlaylist = rememberSaveable { mutableStateOf(false) }
    // The dialog is shown while the flag is true and clears it when dismissed.
    ComposeUtils.WatchlistsScreen(showAddToPlaylist.value, LoadTrackTask(database, song.toMediaMetadata(), null)) { showAddToPlaylist.value = false }
    LibraryItemCard(song.toMediaMetadata(), MenuSlotsE.menuSlotE, MenuContentLambda2(database, 3, song).compiled())
    HorizontalDivider()
    MenuList(PaddingValues(8.dp)) {
        // PlaybackAction kind 0 plays next and kind 1 adds to the queue, matching their labels;
        // both get onDismiss.
        MenuListItem({ Icon(painterResource(R.drawable.playlist_play), null) }, context.getString(R.string.play_next), onClick = PlaybackAction(onDismiss, playerConnection, song, 0))
        MenuListItem({ Icon(painterResource(R.drawable.queue_music), null) }, context.getString(R.string.add_to_queue), onClick = PlaybackAction(onDismiss, playerConnection, song, 1))
        // The label follows inLibraryAt, but EntityUpdateAction kind 2 runs in both cases, so
        // which way it goes is decided by that action.
        MenuListItem(
            { Icon(painterResource(R.drawable.library_add), null) },
            if (song.song.inLibraryAt != null) "从媒体库移除" else context.getString(R.string.add_to_library),
        ) { database.query(EntityUpdateAction(song, 2)) }
        MenuListItem({ Icon(painterResource(R.drawable.playlist_add), null) }, context.getString(R.string.add_to_playlist)) { showAddToPlaylist.value = true }
        if (download.value?.state == Download.STATE_COMPLETED) {
            // DownloadOrOpenAction is built with (context, song) for the remove-download row and
            // with (song, context) for the open row below.
            MenuListItem({ Icon(painterResource(R.drawable.offline), null) }, "移除下载", onClick = DownloadOrOpenAction(context, song))
        }
        MenuListItem({ Icon(painterResource(R.drawable.share), null) }, "在 YouTube Music 中打开", onClick = DownloadOrOpenAction(song, context))
        MenuListItem({ Icon(Icons.Rounded.Delete, null) }, "删除") {
            // The deletion is queued on the database, and the menu closes without waiting for it.
            database.query { deleteSong(song.song) }
            onDismiss()
        }
    }
}
