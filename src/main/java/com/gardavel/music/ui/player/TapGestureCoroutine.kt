/*
 * Runs tap detection as the raw suspend block of a pointer input, and each tap toggles play and
 * pause on the controller's player.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.gardavel.music.extensions.togglePlayPause
import com.gardavel.music.playback.PlaybackController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Pointer input of the cover (scope, continuation): a tap plays or pauses. */
class TapGestureCoroutine(
    private val player: PlaybackController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /**
     * Wraps detection in a suspend lambda started on the given continuation. It returns the
     * suspension marker while detection waits.
     */
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
        suspend { scope.detectTapGestures(onTap = { player.player.togglePlayPause() }) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
