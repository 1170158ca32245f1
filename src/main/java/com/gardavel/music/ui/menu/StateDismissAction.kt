package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState

/** Hides the dialog whose flag is [state]. */
class StateDismissAction(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
