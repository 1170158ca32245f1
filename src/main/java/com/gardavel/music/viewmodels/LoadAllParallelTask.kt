/*
 * Starts the recommended-playlist and ranking loads concurrently in the given scope, then awaits
 * each in list order, so a failed job is logged and the loop still moves on to the next.
 */
package com.gardavel.music.viewmodels

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * 并行加载所有异步数据
 */
internal suspend fun loadAllParallel(viewModel: HomeViewModel, scope: CoroutineScope) {
    val jobs = listOf(
        scope.async(CoroutineName("RecommendedPlaylists")) { loadRecommendedPlaylistsTask(viewModel) },
        scope.async(CoroutineName("Rankings")) { loadRankingsTask(viewModel) }
    )
    
    jobs.forEach { job ->
        try {
            job.await()
        } catch (e: Exception) {
            Timber.e(e, "并行加载任务失败")
            kotlin.math.b.T(e)
        }
    }
}
