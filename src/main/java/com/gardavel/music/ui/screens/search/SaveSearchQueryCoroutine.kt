/*
 * A coroutine body that hands the captured query to the view model's query state; the scope
 * argument is not used.
 */
package com.gardavel.music.ui.screens.search

import com.gardavel.music.viewmodels.FilterSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class SaveSearchQueryCoroutine(
    private val viewModel: FilterSelectionViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.queryState.setQuery(query)
    }
}
