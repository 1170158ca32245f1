/*
 * Asks the view model for the next page when isLoadingState holds true, no load is already
 * running, more results exist and the query is not empty; a thrown exception becomes a message in
 * errorState.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.az
import androidx.compose.runtime.w0

import com.gardavel.music.viewmodels.KuwoSearchViewModel

/**
 * 自动触发加载更多的副作用
 */
@Composable
fun LoadMoreEffect(
    viewModel: KuwoSearchViewModel,
    query: String,
    isLoadingState: w0<Any?>,
    errorState: az<Any?>,
) {
    // Restarting on these two keys re-checks the guard whenever the loading flag flips or hasMore
    // changes.
    LaunchedEffect(isLoadingState.value, viewModel.hasMore) {
        // The cast requires isLoadingState to hold a Boolean.
        if (!(isLoadingState.value as Boolean) || viewModel.loading || !viewModel.hasMore || query.isEmpty()) return@LaunchedEffect

        try {
            // Clears any earlier message so a stale error does not stay shown across attempts.
            errorState.value = null

            viewModel.loadMore()

        } catch (e: Exception) {
            errorState.value = "加载更多失败: ${e.message}"
        }
    }
}
