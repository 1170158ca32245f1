/*
 * Builds grid menus for a selection of online songs and for an online playlist, and each returns
 * early when there is no player connection. Songs become media items through their media metadata
 * once per composition, and the buttons share that list. The selection menu's buttons close the
 * menu, leave selection mode and then hand the items to the player. The playlist menu gives its
 * play and add-to-queue buttons LaunchPlaylistAction objects that carry the scope, the song list
 * and a kind. OnlineMenus exposes both menus to untyped callers and casts each argument before the
 * call.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.gardavel.innertube.models.MusicItem
import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.toMediaMetadata
import com.gardavel.music.ui.component.GridMenu
import com.gardavel.music.ui.component.GridMenuItem
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope

/** 在线歌曲多选后的菜单：播放、下一首播放、加入队列；点击后退出多选并关闭菜单 */
@Composable
fun OnlineSelectionMenu(items: List<MusicItem>, onDismiss: () -> Unit, onExitSelectionMode: () -> Unit) {
    // Without a player connection nothing is drawn, not even an empty grid.
    val player = LocalPlayerConnection.current ?: return
    val mediaItems = items.map { it.toMediaMetadata().toMediaItem() }
    GridMenu(PaddingValues(8.dp)) {
        // Closing and leaving selection mode run before the player call in each of the three
        // buttons.
        GridMenuItem(R.drawable.play, R.string.play) { onDismiss(); onExitSelectionMode(); player.playItems(mediaItems) }
        GridMenuItem(R.drawable.playlist_play, R.string.play_next) { onDismiss(); onExitSelectionMode(); player.playNext(mediaItems) }
        GridMenuItem(R.drawable.queue_music, R.string.add_to_queue) { onDismiss(); onExitSelectionMode(); player.addToQueue(mediaItems) }
    }
}

/** 在线歌单的菜单：播放全部（以歌单为队列）、下一首播放、加入队列 */
@Composable
fun OnlinePlaylistMenu(playlist: OnlinePlaylist, songs: List<*>, scope: CoroutineScope, onDismiss: () -> Unit) {
    val player = LocalPlayerConnection.current ?: return
    // An empty songs argument falls back to the playlist's own songs: songs = [] and a playlist of
    // 20 songs gives those 20.
    val list = songs.ifEmpty { playlist.songs }
    // Only MusicItem entries become media items for play next, while LaunchPlaylistAction receives
    // the unfiltered list.
    val mediaItems = list.filterIsInstance<MusicItem>().map { it.toMediaMetadata().toMediaItem() }
    GridMenu(PaddingValues(8.dp)) {
        // Kind 0 here and kind 1 on add to queue tell LaunchPlaylistAction which job to run; play
        // next is handled inline.
        GridMenuItem(R.drawable.play, R.string.play, LaunchPlaylistAction(scope, onDismiss, list, playlist, player, 0))
        GridMenuItem(R.drawable.playlist_play, R.string.play_next) { onDismiss(); player.playNext(mediaItems) }
        GridMenuItem(R.drawable.queue_music, R.string.add_to_queue, LaunchPlaylistAction(scope, onDismiss, list, playlist, player, 1))
    }
}

/** 两个菜单按编译后的调用形式：(…, composer, changed[, defaults]) */
@Suppress("UNCHECKED_CAST")
object OnlineMenus {
    @JvmStatic
    fun selection(items: Any?, onDismiss: Any?, onExitSelectionMode: Any?, composer: Composer) = runComposable(composer) {
        // The cast to List<MusicItem> checks only that the value is a List; an element of another
        // type fails later, inside the map over items.
        OnlineSelectionMenu(items as List<MusicItem>, onDismiss as () -> Unit, onExitSelectionMode as () -> Unit)
    }

    @JvmStatic
    fun playlist(playlist: Any?, songs: Any?, scope: Any?, onDismiss: Any?, composer: Composer) = runComposable(composer) {
        OnlinePlaylistMenu(playlist as OnlinePlaylist, songs as List<*>, scope as CoroutineScope, onDismiss as () -> Unit)
    }
}
