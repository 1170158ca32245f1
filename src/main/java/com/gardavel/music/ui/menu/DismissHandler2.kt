package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState

/**
 * Sets a shown-flag, by [kind]: 19 and 20 (lyrics instead of the cover) toggle it, 28 clears it,
 * any other kind (the add-to-playlist and import dialogs) sets it.
 */
class DismissHandler2(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        flag.value = when (kind) {
            19, 20 -> !flag.value
            28 -> false
            else -> true
        }
    }
}
