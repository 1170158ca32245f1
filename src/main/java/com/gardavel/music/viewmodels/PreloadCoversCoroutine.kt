/*
 * Logs the cover of the daily playlist, of at most three ranking lists and of at most six
 * recommended playlists; any exception is caught and logged, so callers never see it.
 */
package com.gardavel.music.viewmodels

import timber.log.Timber

/**
 * 预加载封面图片
 */
internal fun preloadCovers(viewModel: HomeViewModel) {
    try {
        viewModel.dailyPlaylist.value?.let { playlist ->
            Timber.d("预加载每日推荐歌单封面: ${playlist.img}")
        }

        viewModel.rankingLists.value.take(3).forEach { ranking ->
            Timber.d("预加载排行榜封面: ${ranking.pic5}")
        }

        viewModel.recommendedPlaylists.value.take(6).forEach { playlist ->
            Timber.d("预加载推荐歌单封面: ${playlist.img}")
        }
    } catch (e: Exception) {
        Timber.d(e, "预加载图片失败")
        kotlin.math.b.T(e)
    }
}
