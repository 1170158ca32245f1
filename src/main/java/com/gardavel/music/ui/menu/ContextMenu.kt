package com.gardavel.music.ui.menu

import android.content.Context
import androidx.compose.runtime.MutableState

/** A button's click over the shared expanded state: it closes it (every variant alike). */
class ContextMenu(
    @JvmField val context: Context,
    @JvmField val expanded: MutableState<*>,
    @JvmField val variant: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = false
    }
}
