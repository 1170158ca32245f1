package com.gardavel.music

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The effect a drag handle runs when its list changes: a drag still under way ends (the dragged
 * id and the dragging flag are cleared and [onDragStopped] runs).
 */
class LibraryUpdateBlock(
    @JvmField val onDragStopped: () -> Unit,
    @JvmField val dragging: MutableState<Any?>,
    @JvmField val draggingId: MutableState<Any?>,
    @JvmField val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (dragging.value == true) {
            dragging.value = false
            draggingId.value = null
            onDragStopped()
        }
    }
}
