package com.gardavel.music.ui.screens

import androidx.compose.runtime.MutableState

/** The playlist pages' exit-selection action, under the name their top bars cast it to. */
typealias SelectionHandler = SongSelection

/** Select all: a checked box selects every item of the list, an unchecked one none. */
class ScreenCallback(val selection: List<*>, val items: MutableState<*>, val kind: Int) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        val selected = selection as MutableList<Any?>
        selected.clear()
        if (checked) selected.addAll(items.value as List<*>)
    }
}
