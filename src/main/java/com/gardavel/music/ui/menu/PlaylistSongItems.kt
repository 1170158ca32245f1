/*
 * Builds the lazy list of a playlist's detail screen from its states: a header, one row per song,
 * then a trailing spacer. Songs are read from songsState on each run. An empty list shows a
 * placeholder after the header and stops there. Each song's click goes to a SongClickAction
 * holding the song, the scope, the database, the song list and name states, and the playback
 * controller.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.gardavel.music.ScreenSlotLambda
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.models.Song
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.SongClickAction
import com.gardavel.music.ui.utils.compiled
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
        // The header is emitted before the empty check, so it shows even while there are no songs.
        scope.item(key = "header") {
            ScreenSlotLambda(
                nameState, infoState.compiled(), coverState, songsState, coroutineScope, database, playbackController, 1,
            ).invoke(this, currentComposer, 0)
        }
        // With no songs the placeholder takes the place of both the rows and the spacer.
        if (songs.isEmpty()) {
            scope.item { KuwoPlaceholderContent.emptySongsItemSecond.invoke(this, currentComposer, 0) }
            return
        }
        // A new SongClickAction is built for each row on every composition, with that row's song.
        scope.itemsIndexed(songs) { _, song ->
            val onClick = SongClickAction(song, coroutineScope, database, songsState.compiled(), nameState.compiled(), playbackController)
            SongRow(song, onClick, Modifier.fillMaxWidth(), currentComposer, 0)
        }
        scope.item { KuwoPlaceholderContent.spacerItemSecond.invoke(this, currentComposer, 0) }
    }
}
