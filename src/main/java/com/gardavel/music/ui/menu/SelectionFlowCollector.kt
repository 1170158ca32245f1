/*
 * Collects maps of downloads keyed by id and, on each emission, writes the combined download state
 * of the given ids into an int state.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableIntState
import androidx.media3.exoplayer.offline.Download
import com.gardavel.music.ui.component.downloadStateOf
import kotlinx.coroutines.flow.FlowCollector

/** The download state of the songs [ids], into [selectionState]. */
class SelectionFlowCollector(
    private val ids: List<String>,
    private val selectionState: MutableIntState,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Map<String, Download>> {
    override suspend fun emit(value: Map<String, Download>) {
        // Each emission overwrites the previous value.
        selectionState.intValue = downloadStateOf(ids, value)
    }
}
