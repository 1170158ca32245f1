/*
 * Starts playback of an already built queue through the controller's music service, passing true
 * as the second argument. It then logs the requested start index and the total song count.
 */
package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue

suspend fun playQueueFromIndex(
    playbackController: PlaybackController,
    queue: PlayQueue,
    startIndex: Int,
    songs: List<KuwoSong>
) {
    playbackController.musicService.playQueue(queue, true)
    timber.log.a.a.info("已发送播放队列命令，从索引 $startIndex 开始播放，总歌曲数: ${songs.size}")
}
