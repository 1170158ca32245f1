package com.gardavel.music.ui.screens.search

import com.gardavel.music.ui.screens.ScrollPositionFlow
import com.gardavel.music.ui.utils.ComposeUtils
import kotlinx.coroutines.CoroutineScope

class SearchResultsCollector(
    private val lazyListState: androidx.compose.foundation.lazy.I,
    private val controller: androidx.compose.ui.platform.M0
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow built from lazyListState feeds SearchEventCollector through the wrapper passed
        // to collect.
        val flow = ComposeUtils.createMusicViewModel(ScrollPositionFlow(lazyListState, 6))
        val collector = SearchEventCollector(controller, 1)
        val ref = kotlin.jvm.internal.x()
        // collect suspends until the flow ends or the coroutine is cancelled.
        flow.collect(kotlinx.coroutines.flow.y(ref, collector, 0))
    }
}
