/*
 * Records the arguments of one of two composable calls so the call can be replayed with the same
 * inputs when its scope restarts. Variant 0 replays ShimmerUtils.ShimmerContainer, which installs
 * this object as its own restart block. Variant 1 replays a call taking a lazy item scope, a
 * reorderable state, a key and content. The changed argument given to invoke is not forwarded;
 * each branch passes a value built from stored or fixed bits instead.
 */
package com.gardavel.music.ui.component.shimmer

import androidx.compose.runtime.o
import androidx.compose.ui.g
import sh.calvin.reorderable.L

/** Restart lambda for the shimmer container (variant 0) or a reorderable item (variant 1). */
class ReorderableItemContent : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    val variant: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val content: Function3<Any?, Any?, Any?, Any?>?
    val flags: Int

    constructor(
        scope: androidx.compose.foundation.lazy.d?,
        state: L?,
        key: Int?,
        modifier: androidx.compose.ui.p?,
        handleModifier: androidx.compose.ui.p?,
        content: androidx.compose.runtime.internal.c?,
        changed: Int
    ) {
        variant = 1
        first = scope
        second = state
        third = key
        this.content = content
        flags = changed
    }

    constructor(
        modifier: androidx.compose.ui.p?,
        horizontalAlignment: g.a?,
        verticalArrangement: androidx.compose.foundation.layout.f.j?,
        content: Function3<Any?, Any?, Any?, Any?>?,
        changed: Int,
        defaults: Int
    ) {
        variant = 0
        first = modifier
        second = horizontalAlignment
        third = verticalArrangement
        this.content = content
        // The defaults mask is kept so that a replay defaults the same parameters as the first
        // call.
        flags = defaults
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Content must be non-null here, while the modifier, alignment and arrangement are
                // passed through as stored, nulls included.
                val verticalArrangement = third as androidx.compose.foundation.layout.f.j?
                ShimmerUtils.ShimmerContainer(
                    first as androidx.compose.ui.p?,
                    second as g.a?,
                    verticalArrangement,
                    content!!,
                    composer as o,
                    _COROUTINE.b.ac(3073),
                    flags
                )
            }
            else -> {
                val scope = first as androidx.compose.foundation.lazy.d
                // Bit 1 is forced on in the stored changed value before it is passed on with the
                // scope, state, key and content.
                kotlin.internal.b.F(
                    scope,
                    second as L,
                    third as Int?,
                    content as androidx.compose.runtime.internal.c?,
                    composer,
                    _COROUTINE.b.ac(flags or 1)
                )
            }
        }
    }
}
