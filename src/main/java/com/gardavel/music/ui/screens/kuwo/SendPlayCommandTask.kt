package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.ui.utils.compiled
import androidx.compose.runtime.MutableState
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of a chart song's click: plays the song within the chart's list
 * ([sendPlayCommand]).
 */
class SendPlayCommand(
    val song: KuwoPlaylistService.KuwoSong,
    val scope: CoroutineScope,
    val songsState: MutableState<*>,
    val titleState: MutableState<*>,
    val playbackController: PlaybackController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        scope.sendPlayCommand(song, songsState.compiled(), titleState.compiled(), playbackController)
}

/**
 * The launch block of a playlist song's click: plays the song within the playlist's list
 * ([playSongCommand]).
 */
class PlaySongCommand(
    val song: com.gardavel.music.models.Song,
    val scope: CoroutineScope,
    val database: com.gardavel.music.db.MusicDatabase,
    val songsState: MutableState<*>,
    val titleState: MutableState<*>,
    val playbackController: PlaybackController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        playSongCommand(song, scope, database, songsState.compiled(), titleState.compiled(), playbackController)
}
