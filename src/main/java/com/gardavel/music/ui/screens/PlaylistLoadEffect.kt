/*
 * Returns at once unless a playlist is present and the songs and tracks lists are both non-empty.
 * Otherwise it waits one second and launches preloadCovers on the view model's scope with
 * Dispatchers.IO. Cancelling the invoking scope during the delay prevents the launch, but a
 * launched job belongs to the view model's scope and keeps running.
 */
package com.gardavel.music.ui.screens

import androidx.lifecycle.viewModelScope
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.viewmodels.HomeViewModel
import com.gardavel.music.viewmodels.preloadCovers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 歌单和两个列表都有数据时，等待一秒后在视图模型中启动封面预加载
 */
class PlaylistLoadEffect(
    val viewModel: HomeViewModel,
    val playlistState: androidx.compose.runtime.az<KuwoPlaylistService.Playlist?>,
    val songsState: androidx.compose.runtime.az<List<*>>,
    val tracksState: androidx.compose.runtime.az<List<*>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (playlistState.value == null
            || songsState.value.isEmpty()
            || tracksState.value.isEmpty()
        ) {
            return
        }

        delay(1000L)
        viewModel.viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = { preloadCovers(viewModel) }
        )
    }
}
