/*
 * Wraps one optional callback in a no-argument function whose behavior is chosen by index.
 * Depending on index, it runs the callback, or reads an LrcLine from it and wraps either its text
 * or its joined times in a MutableValue.
 */
package com.gardavel.music.ui.component

import androidx.compose.ui.text.input.TextFieldValue
import com.gardavel.music.models.LrcLine
import com.gardavel.music.ui.utils.MutableValue

class ActionCallback(
    private val callback: (() -> Any?)?,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val callback = callback
        // Only index 0 tolerates a null callback; every other index asserts non-null.
        if (index == 0) {
            callback?.invoke()
        } else if (index == 1) {
            return MutableValue(
                TextFieldValue((callback!!.invoke() as LrcLine).data)
            )
        } else if (index == 2) {
            return MutableValue(
                TextFieldValue(
                    (callback!!.invoke() as LrcLine)
                        .times.joinToString { DateFormat.lrcLine(it) }
                )
            )
        } else if (index != 3) {
            callback!!.invoke()
        } else {
            callback!!.invoke()
        }
        return Unit
    }
}
