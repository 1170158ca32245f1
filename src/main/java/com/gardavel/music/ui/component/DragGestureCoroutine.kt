/*
 * Suspends while listening for horizontal drags in this pointer scope, and hands each drag step to
 * a ComponentLambda that turns it into a clamped progress value for the updater.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.gardavel.music.ui.menu.PlayerStateUpdater
import com.gardavel.music.ui.menu.ProgressProvider

internal suspend fun PointerInputScope.DragGestureCoroutine(
    action: PlayerStateUpdater,
    progressProvider: ProgressProvider,
    progress: MutableIntState
) {
    // Only the drag callback is set, so start, end and cancel keep the library's empty defaults.
    detectHorizontalDragGestures(
        onHorizontalDrag = ComponentLambda(action, progressProvider, progress)
    )
}
