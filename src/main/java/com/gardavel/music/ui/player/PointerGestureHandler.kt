package com.gardavel.music.ui.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input block that invokes [onClick] on every tap.
 */
class PointerGestureHandler(private val onClick: () -> Unit) : suspend (PointerInputScope) -> Unit {

    /**
     * This suspends for as long as the pointer input is active. Only taps are handled, so each tap
     * fires at once without waiting for a double tap.
     */
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(onTap = { onClick() })
    }
}
