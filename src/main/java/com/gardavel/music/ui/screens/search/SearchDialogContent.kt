/*
 * Composes SearchContent for the query with the navigation controller and dismiss callback;
 * filterSelectionViewModel and the unused Int are accepted by the constructor but never stored or
 * read.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.runtime.Composable
import com.gardavel.music.viewmodels.FilterSelectionViewModel

class SearchDialogContent(
    private val query: String,
    private val navController: androidx.navigation.E,
    private val onDismiss: () -> Unit,
    filterSelectionViewModel: FilterSelectionViewModel,
    unused: Int,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        if (mode == 0) {
            SearchContent(query, navController, onDismiss)
        } else {
            SearchContent(query, navController, onDismiss)
        }
    }
}
