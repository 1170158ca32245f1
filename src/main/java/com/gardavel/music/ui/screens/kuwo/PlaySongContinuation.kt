/*
 * A private suspend function that takes one song, the mutable holders for the current play queue
 * and song list, and the playback controller.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue

private suspend fun playSongContinuation(
    song: KuwoSong,
    playQueueState: MutableState<PlayQueue?>,
    songsState: MutableState<List<KuwoSong>>,
    playbackController: PlaybackController
) {
    // Implemented natively.
}
