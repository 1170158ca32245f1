/*
 * Suspendable block that moves the sheet's offset animatable toward the value in its h field with
 * the stored spec. invoke gets a fresh copy from create and runs it. In invokeSuspend, label 0
 * starts the call, 1 means it resumed after suspending, and any other value throws.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package com.gardavel.music.ui.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Animates the offset to the animatable's upper bound with the given spec
class AnimateEndOffset(
    @JvmField val state: BottomSheetState,
    @JvmField val spec: androidx.compose.animation.core.av,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.i(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<Any?>) as AnimateEndOffset).invokeSuspend(Unit)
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
            // The !! throws NullPointerException if h is null, and it does so before label
            // changes.
            val upperBound = animatable.h!!
            // Set before the call so that a resume after suspension takes the label-1 branch
            // instead of starting over.
            this.label = 1
            if (androidx.compose.animation.core.e.b(animatable, upperBound, spec, null, null, this, 12, null) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateEndOffset(state, spec, completion)
    }
}
