package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableState

/**
 * The sort menu's handlers over one shared flag: kind 0 (the sort label) opens the menu, kind 1
 * (the menu's dismiss) closes it.
 */
class SortToggleClickHandler(private val expandState: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expandState as MutableState<Boolean>).value = kind == 0
    }
}
