/*
 * Hands ranking loading to the view model, adding no handling of its own.
 */
package com.gardavel.music.viewmodels

/** 加载排行榜 */
internal suspend fun loadRankingsTask(viewModel: HomeViewModel) {
    viewModel.loadRankingLists()
}
