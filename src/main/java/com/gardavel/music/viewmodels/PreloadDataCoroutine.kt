/*
 * Marks the home screen as refreshing, then reloads all its data, catching and logging any
 * failure.
 */
package com.gardavel.music.viewmodels

import timber.log.Timber

/**
 * 预加载数据
 */
internal suspend fun preloadData(viewModel: HomeViewModel) {
    try {
        // 设置刷新状态为true
        viewModel._refreshing.value = true
        viewModel.refreshAll()
    } catch (e: Exception) {
        Timber.d(e, "预加载数据失败")
        kotlin.math.b.T(e)
    }
}
