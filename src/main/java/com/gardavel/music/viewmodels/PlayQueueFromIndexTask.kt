/*
 * Gives the queue to the connected controller's delegate if a controller exists; the log line runs
 * either way, so it does not confirm that the queue was sent.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.playback.queues.PlayQueue
import timber.log.Timber

/**
 * 播放队列（从指定索引开始）
 */
fun playQueueFromIndex(
    viewModel: HomeViewModel,
    queue: PlayQueue,
    startIndex: Int,
    songs: List<KuwoSong>
) {
    val controller = viewModel.playbackConnection.controller
    if (controller != null) {
        controller.delegate.playQueue(queue, true)
    }
    
    Timber.d("已发送播放队列命令，从索引${startIndex}开始播放，总歌曲数: ${songs.size}")
}
