/*
 * Fetches suggestions once and stores them in the view model's state; LoadSuggestionsCoroutine
 * wraps this as a suspend block taking a CoroutineScope.
 */
package com.gardavel.music.viewmodels

import com.gardavel.innertube.InnerTube

internal suspend fun loadSuggestions(viewModel: StateFlowViewModel) {
    InnerTube.fetchSuggestions()
        .onSuccess { suggestions -> viewModel.state.value = suggestions }
        .onFailure { kotlin.math.b.T(it) }
}

/** The block StateFlowViewModel launches when it is built: loads the suggestions once. */
class LoadSuggestionsCoroutine(
    private val viewModel: StateFlowViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadSuggestions(viewModel)
}
