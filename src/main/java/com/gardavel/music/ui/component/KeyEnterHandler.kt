/*
 * Key handler that, when the event's key matches androidx.compose.ui.input.key.a.i, passes the
 * text from value to onSubmit and returns true to consume the event; other keys return false and
 * keep propagating.
 */
package com.gardavel.music.ui.component

import android.view.KeyEvent
import com.gardavel.music.MainScreenContext

// Submits the current text when the Enter key is pressed
class KeyEnterHandler(
    @JvmField val onSubmit: MainScreenContext,
    @JvmField val value: androidx.compose.ui.text.input.M
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val event: KeyEvent = (p1 as androidx.compose.ui.input.key.b).a
        val key = androidx.compose.ui.input.key.e.a(event.keyCode)
        if (androidx.compose.ui.input.key.a.b(key, androidx.compose.ui.input.key.a.i)) {
            val text = value.a_4.a_4
            onSubmit.invoke(text)
            return true
        }
        return false
    }
}
