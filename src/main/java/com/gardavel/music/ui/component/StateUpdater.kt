/*
 * Routes a single-argument callback into a Compose state. Index 0 stores the measured width of the
 * received LayoutCoordinates in an int state; every other index stores the received Float in a
 * float state.
 */
package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class StateUpdater(
    private val state: MutableState<*>,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (index == 0) {
            val coordinates = p1 as LayoutCoordinates
            // These casts check types and smart-cast state; a mismatched state or argument throws
            // ClassCastException.
            this.state as MutableIntState
            this.state.intValue = coordinates.size.width
        } else if (index == 1) {
            val value = p1 as Float
            this.state as MutableFloatState
            this.state.floatValue = value
        } else if (index == 2) {
            val value = p1 as Float
            this.state as MutableFloatState
            this.state.floatValue = value
        } else {
            val value = p1 as Float
            this.state as MutableFloatState
            this.state.floatValue = value
        }
    }
}
