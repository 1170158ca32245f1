package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState

/** Kind 2 closes a confirm dialog: it sets [state] to false; [selection] is carried along. */
class MenuStateLambda(
    private val state: MutableState<*>,
    @Suppress("unused") private val selection: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    constructor(state: MutableState<*>, kind: Int) : this(state, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
