package com.gardavel.music.ui.screens.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Both kinds give the same result. It is true when the last visible index reaches the last result
 * index, also while the load-more row after it shows. With 20 results, item 19 must be visible.
 */
class IsLastItemVisible(private val lazyListState: LazyListState, private val searchResults: MutableState<List<*>>, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val listState = lazyListState
            val results = searchResults
            // An empty result list returns false without reading layout info.
            !results.value.isEmpty() && run {
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                lastVisibleItem != null && lastVisibleItem.index >= results.value.size - 1
            }
        }
        else -> {
            val listState = lazyListState
            val results = searchResults
            !results.value.isEmpty() && run {
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                lastVisibleItem != null && lastVisibleItem.index >= results.value.size - 1
            }
        }
    }
}
