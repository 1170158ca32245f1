package com.gardavel.music.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow whose body is a compiled suspend lambda taking the collector and the continuation (for
 * example the body of snapshotFlow).
 */
class MultiCaseFlow(private val block: Function2<Any?, Any?, Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { block(collector, it) }
    }
}
