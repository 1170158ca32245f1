/*
 * A Flow whose collect routes its source by selector: selectors 0 to 2 wrap the downstream
 * collector in a MultiStepCollector carrying argument, extra and the same selector, and any other
 * selector combines source with argument as a second flow through extra as the transform. The
 * fields are set once by a constructor and only read in collect, so a mismatched argument or extra
 * fails with a ClassCastException when collecting, not when building.
 */
package com.gardavel.music.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.gardavel.innertube.models.SearchSuggestions
import com.gardavel.music.viewmodels.ItemKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Flow whose collection is picked by [selector]. */
class ComposedFlow : Flow<Any?> {
    val argument: Any?
    val source: Flow<Any?>
    val extra: Any?

    constructor(source: Flow<Any?>, other: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) {
        // Selector 3 reaches collect's else branch, which casts argument to a flow and extra to
        // the transform.
        selector = 3
        this.source = source
        argument = other
        extra = transform
    }
    constructor(
        source: Flow<Any?>,
        argument: Any?,
        extra: Any?,
        selector: Int,
    ) {
        this.source = source
        this.argument = argument
        this.extra = extra
        this.selector = selector
    }

    val selector: Int

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val receiver = source
        when (selector) {
            0 -> {
                receiver.collect(
                    MultiStepCollector(
                        collector,
                        argument as Preferences.Key<*>,
                        extra,
                        0
                    )
                )
            }
            1 -> {
                receiver.collect(
                    MultiStepCollector(
                        collector,
                        argument as String,
                        extra as ItemKind,
                        1
                    )
                )
            }
            2 -> {
                receiver.collect(
                    MultiStepCollector(
                        collector,
                        argument as SearchSuggestions?,
                        extra as Context,
                        2
                    )
                )
            }
            else -> {
                // Emits the transform of both latest values once each flow has emitted, then again
                // on every new value from either.
                combine(
                    receiver,
                    argument as Flow<Any?>,
                    extra as suspend (Any?, Any?) -> Any?
                ).collect(collector)
            }
        }
    }
}
