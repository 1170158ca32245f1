/*
 * A Flow whose collect behaviour is chosen by kind, with source and arg cast to whatever that
 * branch expects. A kind that does not match the types of source and arg fails with a
 * ClassCastException only when collection starts, not at construction. Kinds 0 to 7 each have a
 * fixed shape; any other kind combines an array of flows through a merge function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardavel.music.playback

import com.gardavel.music.utils.MultiStepCollector
import com.gardavel.music.viewmodels.WeeklyViewModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform

class DispatchingFlow(
    val source: Any,
    val kind: Int,
    val arg: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                (source as kotlinx.coroutines.flow.MutableStateFlow<Any?>).collect(
                    androidx.navigation.compose.y(collector, 1, arg as String)
                )
            }
            1 -> {
                (source as MappedFlow).collect(MapFilterCollector(collector, arg as Map<*, *>, 1))
            }
            2 -> {
                (source as MappedFlow).collect(MapFilterCollector(collector, arg as Map<*, *>, 3))
            }
            3 -> {
                (source as Flow<*>).collect(
                    androidx.navigation.compose.y(collector, 4, arg as WeeklyViewModel)
                )
            }
            4 -> {
                // 先在安全收集器上执行启动动作，再收集上游
                val safe = kotlinx.coroutines.flow.internal.SafeCollector(collector, currentCoroutineContext())
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safe)
                } finally {
                    safe.releaseIntercepted()
                }
                (arg as Flow<Any?>).collect(collector)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val action = arg as suspend FlowCollector<Any?>.(Throwable) -> Unit
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).catch(action).collect(collector)
            }
            6 -> {
                // The flag is created inside collect, so each collection gets its own flag and
                // repeated collections share no state.
                val selector = kotlin.jvm.internal.Ref.BooleanRef()
                val col = MultiStepCollector(selector, collector, arg as suspend (Any?) -> Boolean)
                (source as Flow<Any?>).collect(col)
            }
            7 -> {
                // The collector is built once so that its identity can be compared with the owner
                // of any AbortFlowException below.
                val col = androidx.navigation.compose.y(arg as suspend (Any?) -> Boolean, 7, collector)
                try {
                    (source as kotlinx.coroutines.flow.MutableStateFlow<Any?>).collect(col)
                } catch (abort: kotlinx.coroutines.flow.internal.AbortFlowException) {
                    // 只吞掉由本收集器发起的中止
                    if (abort.owner !== col) throw abort
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val sources = source as Array<Flow<Any?>>
                @Suppress("UNCHECKED_CAST")
                val merge = arg as suspend (Array<Any?>) -> Any?
                val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit = { emit(merge(it)) }
                // combineTransform emits nothing until every source has emitted. After that, each
                // update calls merge with the latest values in source order: a emits 1, b emits 2
                // gives merge([1,2]); a then emits 3 gives merge([3,2]).
                combineTransform(*sources, transform = transform).collect(collector)
            }
        }
    }
}
