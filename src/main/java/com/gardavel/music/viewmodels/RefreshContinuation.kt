/*
 * A continuation for RefreshViewModel.refresh. Resuming it saves the result, sets the sign bit of
 * label and calls refresh again with this object as its continuation. invokeSuspend writes only
 * result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardavel.music.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The parent continuation goes to ContinuationImpl, which resumes it once refresh returns a value
 * other than the suspension marker.
 */
internal class RefreshContinuation(val viewModel: RefreshViewModel, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    var owner: RefreshViewModel? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFlag: Boolean = false
    var savedLong: Long = 0
    var result: Any? = null
    var label = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or kotlin.Int.Companion.MIN_VALUE
        // 以当前 continuation 直接调用挂起函数 refresh
        return (viewModel::refresh as (Continuation<Any?>) -> Any?)(this)
    }
}
