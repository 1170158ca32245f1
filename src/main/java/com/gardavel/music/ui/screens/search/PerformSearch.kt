/*
 * Saves each new query to the search history, then, for a non-empty query, clears errorState and
 * starts the search in viewModelScope.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.az
import androidx.lifecycle.viewModelScope

import com.gardavel.music.viewmodels.KuwoSearchViewModel

import kotlinx.coroutines.launch

/**
 *  搜索
 */
@Composable
fun PerformSearch(
    viewModel: KuwoSearchViewModel,
    query: String,
    errorState: az<Any?>,
) {
    // Keyed on query, so every edit saves history and starts a new search.
    LaunchedEffect(query) {
        // This runs before the empty check, so an empty query is also passed to saveSearchHistory.
        viewModel.saveSearchHistory(query)

        if (query.isNotEmpty()) {
            try {
                errorState.value = null
                // launch returns at once, so the try only covers starting the job, and errors
                // thrown later inside search never reach errorState here.
                viewModel.viewModelScope.launch { viewModel.search(query) }
            } catch (e: Exception) {
                errorState.value = "搜索失败: ${e.message}"
            }
        }
    }
}
