package com.gardavel.music.ui.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Snaps the offset to the given value
class AnimateToValue(
    @JvmField val state: BottomSheetState,
    @JvmField val target: Float,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.i(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point. 0 means not started and 1 means the call suspended. Any other value throws.
     */
    @JvmField
    var label = 0

    /**
     * Each invoke goes through create, so every call starts from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<Any?>) as AnimateToValue).invokeSuspend(Unit)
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
            // target is passed through e.a first, like targetOffset in AnimateTargetOffset.
            val value = androidx.compose.ui.unit.e.a(target)
            this.label = 1
            // No spec is involved. The call receives only the value and this continuation.
            if ((animatable::e).startCoroutineUninterceptedOrReturn(value, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Only state and target are carried over. The scope argument is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateToValue(state, target, completion)
    }
}
