package com.gardavel.music.ui.screens.artist

import androidx.compose.runtime.MutableState

/** Closes the dialog whose visibility the state holds. */
class ImportDismissAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
