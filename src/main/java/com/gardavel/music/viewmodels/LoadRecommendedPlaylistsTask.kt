/*
 * Hands recommended-playlist loading to the view model, adding no handling of its own.
 */
package com.gardavel.music.viewmodels

/** 加载推荐歌单 */
internal suspend fun loadRecommendedPlaylistsTask(viewModel: HomeViewModel) {
    viewModel.loadRecommendedPlaylists()
}
