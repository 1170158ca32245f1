/*
 * Suspendable block that moves the sheet's offset animatable toward the value in its g_3 field,
 * passing null for the spec. It runs like the other offset blocks: invoke gets a new instance from
 * create and calls invokeSuspend, where label 0 starts the call and 1 finishes after a resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package com.gardavel.music.ui.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Animates the offset to the animatable's lower bound with the default spec
class AnimateStartOffset(
    @JvmField val state: BottomSheetState,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.i(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<Any?>) as AnimateStartOffset).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            android.support.v4.media.session.h.aq(result)
        } else {
            android.support.v4.media.session.h.aq(result)
            val animatable = state.offsetAnimatable
            // The !! throws NullPointerException when g_3 is null.
            val lowerBound = animatable.g_3!!
            this.label = 1
            // A suspension marker is passed straight up, while an immediate result falls through
            // to return Unit.
            if (androidx.compose.animation.core.e.b(animatable, lowerBound, null, null, null, this, 14, null) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateStartOffset(state, completion)
    }
}
