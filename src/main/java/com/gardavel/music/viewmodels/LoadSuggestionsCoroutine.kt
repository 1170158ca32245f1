package com.gardavel.music.viewmodels

import com.gardavel.innertube.InnerTube

/**
 * A failed fetch leaves the current suggestions unchanged; only success updates state.
 */
internal suspend fun loadSuggestions(viewModel: StateFlowViewModel) {
    InnerTube.fetchSuggestions()
        .onSuccess { suggestions -> viewModel.state.value = suggestions }
        .onFailure { kotlin.math.b.T(it) }
}
