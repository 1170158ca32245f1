/*
 * Builds a flow from the list state via ScrollPositionFlow and createMusicViewModel, then feeds it
 * to a SearchEventCollector for the controller; distinctUntilChanged drops consecutive repeats,
 * and collect suspends this coroutine until the flow completes or the caller's scope is cancelled.
 */
package com.gardavel.music.ui.screens.search

import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.screens.ScrollPositionFlow
import com.gardavel.music.ui.utils.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchResultsCollector(
    private val lazyListState: androidx.compose.foundation.lazy.I,
    private val controller: androidx.compose.ui.platform.M0
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = com.gardavel.music.ui.utils.createMusicViewModel(ScrollPositionFlow(lazyListState.compiled(), 6))
        val collector = SearchEventCollector(controller, 1)
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        flow.distinctUntilChanged().collect(collector)
    }
}
