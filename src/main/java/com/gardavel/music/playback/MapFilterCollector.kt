package com.gardavel.music.playback

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values from a flow through lookup: even modes emit the entry each value keys (values
 * without one are dropped), odd modes emit the values that are keys of lookup.
 */
class MapFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val lookup: Map<*, *>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode % 2 == 0) {
            lookup[value]?.let { downstream.emit(it) }
        } else if (lookup.containsKey(value)) {
            downstream.emit(value)
        }
    }
}
