package com.gardavel.music.ui.screens

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class PruneStaleIds(
    val ids: MutableList<Long>,
    val songMapState: State<Map<Long, *>>,
) : suspend (CoroutineScope) -> Unit {
    // Walks the list backwards and drops every id that no longer has an entry in the map.
    override suspend fun invoke(scope: CoroutineScope) {
        // With unique ids, removing from the end only shifts entries that were already checked, so
        // the remaining indices stay valid.
        for (i in ids.indices.reversed()) {
            val id = ids[i]
            if (songMapState.value[id] == null) ids.remove(id)
        }
    }
}
