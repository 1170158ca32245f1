package com.gardavel.music.ui.component

import androidx.compose.foundation.gestures.forEachGesture
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.gardavel.music.BooleanResultCallback
import com.gardavel.music.ui.utils.ComposeUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Runs the press detection for every gesture in the pointer input scope
class PointerPressHandler(
    @JvmField val pointer: BooleanResultCallback,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.i(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    /**
     * Set by create from the scope argument and read once at label 0.
     */
    @JvmField
    var inputScope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as androidx.compose.ui.input.pointer.J, p2 as Continuation<Any?>) as PointerPressHandler)
            .invokeSuspend(Unit)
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
            val scope = this.inputScope as androidx.compose.ui.input.pointer.J
            // A null completion is enough here. Every invoke of this handler calls create, so each
            // gesture runs on a fresh instance at label 0.
            val pressHandler = AwaitPressCallbackHandler(pointer, null)
            this.label = 1
            // If forEachGesture suspends, resumption enters with label 1 and returns Unit after
            // aq(result).
            if ((suspend { scope.forEachGesture(pressHandler as suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Only pointer is carried over. The scope goes into inputScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = PointerPressHandler(pointer, completion)
        handler.inputScope = value
        return handler
    }
}
