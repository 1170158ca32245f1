/*
 * Sends the queue to the controller, suspends for a fixed 500 ms, then reads the controller again
 * and turns on shuffle; if no controller is connected at that point, shuffle is not set but the
 * log still runs.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.playback.queues.PlayQueue
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * 播放队列并开启随机播放
 */
suspend fun playShuffledQueue(
    viewModel: HomeViewModel,
    queue: PlayQueue,
    songs: List<KuwoSong>,
    startIndex: Int
) {
    // 先发送队列，然后开启随机播放
    val controller = viewModel.playbackConnection.controller
    if (controller != null) {
        controller.delegate.playQueue(queue, true)
    }
    
    // 等待队列加载完成
    delay(500)
    
    // 开启随机播放模式
    viewModel.playbackConnection.controller?.player?.shuffleModeEnabled = true
    
    Timber.d("已发送随机播放命令，歌曲数量: ${songs.size}，起始索引: $startIndex")
}
