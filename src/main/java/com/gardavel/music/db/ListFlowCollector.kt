/*
 * Wraps a flow collector: each emitted value is cast to a list, narrowed in some modes, passed
 * with the reversed flag to a.T, and that result is emitted downstream.
 */
package com.gardavel.music.db

import com.github.houbb.heaven.util.io.a
import com.gardavel.music.db.entities.ArtistEntity

class ListFlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val reversed: Boolean,
    private val mode: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // These modes only pass on the entries whose artist is active
            3, 4 -> {
                // Keeps only entries whose bookmarkedAt is non-null; an element that is not an
                // ArtistEntity throws ClassCastException.
                val list = (value as List<*>).filter {
                    (it as ArtistEntity).bookmarkedAt != null }
                downstream.emit(a.T(list, reversed))
            }

            else -> downstream.emit(a.T(value as List<*>, reversed))
        }
    }

}
