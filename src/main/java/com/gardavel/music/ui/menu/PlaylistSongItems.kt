package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.screens.kuwo.PlaylistHeader
import com.gardavel.music.ui.screens.kuwo.PlaylistLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.models.Song
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.kuwo.PlaySongCommand
import com.gardavel.music.ui.screens.kuwo.KuwoPlaceholderContent
import com.gardavel.music.ui.screens.kuwo.SongRow
import kotlinx.coroutines.CoroutineScope

/**
 * 歌单详情列表：头部（播放全部）和每首歌；点一首歌从这首开始播放整个歌单
 */
class PlaylistSongItems(
    val songsState: MutableState<*>,
    val nameState: MutableState<*>,
    val infoState: MutableState<*>,
    val coverState: MutableState<*>,
    val coroutineScope: CoroutineScope,
    val database: MusicDatabase,
    val playbackController: PlaybackController,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val songs = songsState.value as List<Song>
        scope.item(key = "header") {
            PlaylistHeader(
                nameState.value as String? ?: "", infoState.value as String? ?: "", coverState.value as String? ?: "", songs.size,
                { playAll() }, Modifier.padding(16.dp),
            )
        }
        if (songs.isEmpty()) {
            scope.item { KuwoPlaceholderContent.emptySongsItemSecond.invoke(this, currentComposer, 0) }
            return
        }
        scope.itemsIndexed(songs) { _, song ->
            val onClick = {
                coroutineScope.launch(block = PlaySongCommand(song, coroutineScope, database, songsState, nameState, playbackController))
            }
            SongRow(song, onClick, Modifier.fillMaxWidth(), currentComposer, 0)
        }
        scope.item { KuwoPlaceholderContent.spacerItemSecond.invoke(this, currentComposer, 0) }
    }

    /** Plays the playlist from its first song. */
    private fun playAll() {
        @Suppress("UNCHECKED_CAST")
        val first = (songsState.value as List<Song>).firstOrNull() ?: return
        coroutineScope.launch(
            Dispatchers.IO,
            block = PlaylistLoadCoroutine(first, database, songsState, nameState, playbackController, null)
                as suspend CoroutineScope.() -> Unit,
        )
    }
}
