/*
 * Loads the next page of search results when the scroll trigger fires, and writes any failure
 * message into the given error state.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.gardavel.music.viewmodels.KuwoSearchViewModel

suspend fun loadMoreOnScroll(viewModel: KuwoSearchViewModel, shouldLoadMore: State<Boolean>, loadMoreError: MutableState<String?>) {
    if (shouldLoadMore.value) {
        // Skipping while a load runs or when no pages remain stops repeated triggers from starting
        // overlapping loads.
        if (!viewModel.loading && viewModel.hasMore) {
            try {
                // The old error is cleared first, so it doesn't stay visible while the retry runs.
                loadMoreError.value = null
                viewModel.loadMore()
            } catch (e: Exception) {
                loadMoreError.value = "\u52a0\u8f7d\u66f4\u591a\u5931\u8d25: " + e.message
            }
        }
    }
}
