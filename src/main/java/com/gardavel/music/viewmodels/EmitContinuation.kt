/*
 * A continuation that, when resumed, stores the incoming result and marks label. It then calls the
 * collector's emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardavel.music.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 内部Continuation类
 */
internal class EmitContinuation(
    val collector: androidx.navigation.compose.y,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result // 保存协程结果
        // Only the sign bit is added, so a label of 1 becomes Int.MIN_VALUE or 1 and its low bits
        // stay readable.
        label = label or Int.MIN_VALUE
        // 以当前 continuation 直接调用挂起函数 emit
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
