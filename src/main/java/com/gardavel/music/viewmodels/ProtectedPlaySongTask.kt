/*
 * Forwards the song and view model to playSongTask, adding no handling of its own.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong

/**
 * 播放歌曲
 */
internal suspend fun protectedPlaySong(song: KuwoSong, viewModel: HomeViewModel) {
    playSongTask(song, viewModel)
}
