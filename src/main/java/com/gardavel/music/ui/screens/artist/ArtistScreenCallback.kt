/*
 * A click callback that raises a shared Boolean state; the composable reading it reacts on
 * recomposition.
 */
package com.gardavel.music.ui.screens.artist

import androidx.compose.runtime.MutableState

/** Opens the page's search field. */
class ArtistScreenCallback(val state: MutableState<*>, val kind: Int) : () -> Unit {
    /**
     * The cast is unchecked: the state must hold a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
