/*
 * Sets the given queue on the playback controller and logs the song's name. Unlike
 * playQueueFromIndex, it uses setQueue rather than the music service's playQueue.
 */
package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue

suspend fun singleSongPlayback(
    playbackController: PlaybackController,
    queue: PlayQueue,
    song: KuwoSong
) {
    playbackController.setQueue(queue)
    timber.log.a.a.info("回退到单曲播放模式: ${song.name}")
}
