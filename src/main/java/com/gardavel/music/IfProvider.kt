package com.gardavel.music

import androidx.compose.runtime.MutableState

/**
 * Closes what the state shows: sets it to false.
 */
class IfProvider(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
