/*
 * Drops expired cache entries, then reloads everything; busyState stays true throughout and
 * finally clears it even on failure.
 */
package com.gardavel.music.viewmodels

/**
 * 刷新数据
 */
internal suspend fun refreshData(viewModel: HomeViewModel) {
    viewModel.busyState.value = true
    try {
        // 清理过期缓存
        viewModel.cache.clearExpired()
        // 刷新数据
        viewModel.refreshAll()
    } finally {
        viewModel.busyState.value = false
    }
}
