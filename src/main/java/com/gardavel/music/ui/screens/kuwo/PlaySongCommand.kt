/*
 * Starts playback work for a song in the background and returns about 100 ms later without waiting
 * for that work to finish.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.models.Song
import com.gardavel.music.playback.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun playSongCommand(
    song: Song,
    scope: CoroutineScope,
    database: MusicDatabase,
    statusState: MutableState<String?>,
    progressState: MutableState<Float>,
    playbackController: PlaybackController
) {
    // The work is launched in the caller's scope on the IO dispatcher, so it outlives this call
    // and is cancelled with that scope. Its object is cast to a suspend block so that it can serve
    // as the body of launch.
    scope.launch(Dispatchers.IO, block = PlaylistLoadCoroutine(
            song = song,
            database = database,
            queueState = statusState,
            favoritesState = progressState,
            playbackController = playbackController,
            completion = null
        ) as suspend CoroutineScope.() -> Unit)
    // The pause begins once launch returns and does not wait for the launched work, which may
    // still be running when the log line is written.
    delay(100)
    Timber.d("播放命令已发送: ${song.title}")
}
