/*
 * Restores home screen data from cache: four loaders run concurrently in the given scope, every
 * result is awaited, and only non-null results are written into the view model's state.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.network.KuwoPlaylistService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/** 从缓存加载数据 */
internal suspend fun loadCachedData(viewModel: HomeViewModel, scope: CoroutineScope) {
    try {
        // Each loader's result is cast to its expected nullable type; a null result leaves the
        // matching state as it was rather than clearing it.
        val recommendedDeferred = scope.async { RecommendedPlaylistsLoadLambda(viewModel)() as List<KuwoPlaylistService.Playlist>? }
        val dailyPlaylistDeferred = scope.async { DailyPlaylistsLoadLambda(viewModel)() as KuwoPlaylistService.Playlist? }
        val dailySongsDeferred = scope.async { DailySongsLoadLambda(viewModel)() as List<KuwoPlaylistService.KuwoSong>? }
        val rankingsDeferred = scope.async { RankingListsLoadLambda(viewModel)() as List<KuwoPlaylistService.Ranking>? }

        // All four awaits finish before any state is written, so an exception from any loader
        // skips every assignment below and goes to the catch.
        val recommended = recommendedDeferred.await()
        val dailyPlaylist = dailyPlaylistDeferred.await()
        val dailySongs = dailySongsDeferred.await()
        val rankings = rankingsDeferred.await()

        recommended?.let {
            viewModel._recommendedPlaylists.value = it
            Timber.d("从缓存加载推荐歌单: ${it.size}个")
        }
        dailyPlaylist?.let {
            viewModel._dailyPlaylist.value = it
            Timber.d("从缓存加载每日推荐歌单: ${it.name}")
        }
        dailySongs?.let {
            viewModel._dailySongs.value = it
            Timber.d("从缓存加载每日推荐歌曲: ${it.size}首")
        }
        rankings?.let {
            viewModel._rankingLists.value = it
            Timber.d("从缓存加载排行榜: ${it.size}个")
        }
    } catch (e: Exception) {
        Timber.e(e, "加载缓存数据失败")
        kotlin.math.b.T(e)
    }
}
