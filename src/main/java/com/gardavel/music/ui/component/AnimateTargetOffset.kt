/*
 * Suspendable block that moves the sheet's offset animatable toward the state's targetOffset with
 * the stored spec. invoke builds a new instance through create and runs it. label 1 is set before
 * the single suspending call, so a resume just returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package com.gardavel.music.ui.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Animates the offset to the state's target offset with the given spec
class AnimateTargetOffset(
    @JvmField val state: BottomSheetState,
    @JvmField val spec: androidx.compose.animation.core.av,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.i(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<Any?>) as AnimateTargetOffset).invokeSuspend(Unit)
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
            // targetOffset is read once, when the block first runs, so later changes do not
            // redirect this run.
            val target = androidx.compose.ui.unit.e.a(state.targetOffset)
            this.label = 1
            if (androidx.compose.animation.core.e.b(animatable, target, spec, null, null, this, 12, null) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * The value argument is ignored, and only state and spec are carried into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateTargetOffset(state, spec, completion)
    }
}
