/*
 * Adds one swipeable row to a lazy list for each entry of compositeItems, passing every row its
 * position together with the same shared state, error holder, playback controller, context and
 * dialog state.
 */
package com.gardavel.music.ui.screens.search

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.az

import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.DialogState

/**
 * SearchResultsContent - Lazy list of search results
 */
fun LazyListScope.SearchResultsContent(
    compositeItems: List<Any?>,
    state: az<Any?>,
    playbackController: PlaybackController,
    errors: az<Any?>,
    context: Context,
    dialogs: DialogState,
) {
    // No key is supplied, so rows are identified by position, and inserting or removing entries
    // ahead of a row moves its saved item state onto other data.
    itemsIndexed(compositeItems) { index, item ->
        SwipeableSearchResultItem(
            index = index,
            item = item,
            state = state,
            playbackController = playbackController,
            errors = errors,
            context = context,
            dialogs = dialogs,
        )
    }
}
