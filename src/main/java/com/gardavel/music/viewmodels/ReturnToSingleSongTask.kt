/*
 * Gives the queue to the controller's delegate if a controller is connected, then logs the song's
 * name whether or not the queue was sent.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.playback.queues.PlayQueue
import timber.log.Timber

/**
 * 恢复到单曲播放模式
 */
fun returnToSingleSong(
    viewModel: HomeViewModel,
    queue: PlayQueue,
    song: KuwoSong
) {
    val controller = viewModel.playbackConnection.controller
    if (controller != null) {
        controller.delegate.playQueue(queue, true)
    }
    
    Timber.d("回退到单曲播放模式: ${song.name}")
}
