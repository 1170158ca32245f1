package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState

/** Closes the storage permission dialog of the selection menu and drops the songs it held. */
class MenuToggleAction(
    @JvmField val showDialog: MutableState<*>,
    @JvmField val pendingItems: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (showDialog as MutableState<Any?>).value = false
        (pendingItems as MutableState<Any?>).value = emptyList<Any?>()
    }
}
