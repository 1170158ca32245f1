/*
 * Starts a search for a non-empty query by storing it in the view model and launching the work in
 * viewModelScope. The caller does not wait, and an empty query does nothing.
 */
package com.gardavel.music.ui.screens.search

import androidx.lifecycle.viewModelScope
import com.gardavel.music.viewmodels.KeyIterationCoroutine
import com.gardavel.music.viewmodels.KuwoSearchViewModel
import kotlinx.coroutines.launch

suspend fun submitSearchQuery(viewModel: KuwoSearchViewModel, query: String) {
    if (query.length > 0) {
        viewModel.query.value = query
        try {
            viewModel.viewModelScope.launch(block = KeyIterationCoroutine(viewModel, query, null))
        } catch (e: Exception) {
            // Launch failures are ignored.
        }
    }
}
