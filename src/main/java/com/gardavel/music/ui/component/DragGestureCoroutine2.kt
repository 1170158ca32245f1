package com.gardavel.music.ui.component

import androidx.compose.foundation.gestures.detectVerticalDragGestures

// All drag callbacks share one velocity tracker.
suspend fun androidx.compose.ui.input.pointer.J.dragGestureCoroutine2(
    sliderState: BottomSheetState,
    player: (() -> Unit)?
) {
    // Made fresh each time this coroutine starts, so no tracker state carries over between
    // restarts.
    val holder = androidx.compose.ui.input.pointer.util.e()

    val playerHandler = MediaItemLambda(holder, sliderState, player, 0)
    val stateHandler = ComponentActions(holder, 0, sliderState)
    // Gets kind 0, the branch that hands each pointer change to the tracker before dragging.
    val onDrag = ComponentLambda2(holder, sliderState)

    // The vertical drag detector with the default drag start: the compiled code had it inlined.
    (this as Any as androidx.compose.ui.input.pointer.PointerInputScope).detectVerticalDragGestures(
        onDragEnd = { playerHandler() },
        onDragCancel = { stateHandler() },
    ) { change, dragAmount -> onDrag(change, dragAmount) }
}
