package com.gardavel.music

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The search bar's active-state change: first holds the active flag and second the query, which
 * is cleared when the bar closes.
 */
class BooleanResultCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Boolean) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Boolean) {
        (first as MutableState<Boolean>).value = value
        if (!value) {
            (second as MutableState<TextFieldValue>).value = TextFieldValue()
        }
    }
}
