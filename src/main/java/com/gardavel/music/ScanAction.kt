package com.gardavel.music

import androidx.compose.runtime.MutableState

/**
 * Opens what the state shows (the lyrics menu's edit dialog, kind 15, or its search dialog, kind
 * 16): sets it to true.
 */
class ScanAction(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
