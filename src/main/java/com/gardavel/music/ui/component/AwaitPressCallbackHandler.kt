/*
 * Pointer block that makes two suspending gesture calls on the pointer scope, both in the Initial
 * pass, and calls onPressed with true when the second returns a non-null result. create stores the
 * scope in pointer. label 0 starts the first call, 1 resumes after it, 2 resumes after the second,
 * and other values throw.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package com.gardavel.music.ui.component

import com.gardavel.music.BooleanResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Waits for a first down and its release, then reports a completed press
class AwaitPressCallbackHandler(
    @JvmField val onPressed: BooleanResultCallback,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.h(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    /**
     * Keeps the scope across the first suspension. It is cleared before the second call, since
     * that resume only needs the result.
     */
    @JvmField
    var pointer: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as androidx.compose.ui.input.pointer.c, p2 as Continuation<Any?>) as AwaitPressCallbackHandler)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        var outcome = result
        if (currentLabel != 0 && currentLabel != 1) {
            if (currentLabel != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            android.support.v4.media.session.h.aq(outcome)
        } else {
            val scope: androidx.compose.ui.input.pointer.c
            if (currentLabel != 0) {
                scope = this.pointer as androidx.compose.ui.input.pointer.c
                android.support.v4.media.session.h.aq(outcome)
            } else {
                android.support.v4.media.session.h.aq(outcome)
                scope = this.pointer as androidx.compose.ui.input.pointer.c
                this.pointer = scope
                this.label = 1
                if (androidx.compose.foundation.gestures.n0.c(scope, androidx.compose.ui.input.pointer.o.Initial, this, 1) === suspended) {
                    return suspended
                }
            }
            this.pointer = null
            this.label = 2
            // On a label-2 resume, outcome is the resumed result rather than this call's return
            // value.
            outcome = androidx.compose.foundation.gestures.n0.e(scope, androidx.compose.ui.input.pointer.o.Initial, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A null result reports nothing, and true is the only value ever passed to onPressed.
        if ((outcome as androidx.compose.ui.input.pointer.B?) != null) {
            onPressed.invoke(true)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = AwaitPressCallbackHandler(onPressed, completion)
        handler.pointer = value
        return handler
    }
}
