/*
 * If home data is stale and no refresh is running, starts one on Dispatchers.Default and returns
 * without waiting.
 */
package com.gardavel.music.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 智能刷新检查
 */
internal suspend fun smartRefreshCheck(viewModel: HomeViewModel) {
    try {
        if (viewModel.needsRefresh()) {
            // 数据过期，执行刷新
            Timber.d("数据需要刷新，执行智能刷新")
            // 检查是否已经在刷新中，避免重复刷新
            if (!viewModel.busyState.value) {
                // Launched in viewModelScope, so the refresh is cancelled with the view model and
                // its exceptions escape this try block.
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    refreshData(viewModel)
                }
            }
        } else {
            // 数据仍然新鲜，跳过刷新
            Timber.d("数据仍然新鲜，跳过刷新")
        }
    } catch (e: Exception) {
        Timber.d(e, "智能刷新检查失败")
        kotlin.math.b.T(e)
    }
}
