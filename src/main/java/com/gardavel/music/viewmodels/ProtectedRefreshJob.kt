/*
 * Refreshes by running the parallel load in the view model's own coroutine scope.
 */
package com.gardavel.music.viewmodels

import androidx.lifecycle.viewModelScope

/**
 * 刷新任务
 */
internal suspend fun protectedRefresh(viewModel: HomeViewModel) {
    loadAllParallel(viewModel, viewModel.viewModelScope)
}
