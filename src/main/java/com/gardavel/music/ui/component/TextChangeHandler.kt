package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: puts each new value into [state]; kind is not used. */
class TextChangeHandler(
    private val state: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
