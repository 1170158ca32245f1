/*
 * Three function objects read a BottomSheetState: one offsets content by the gap between the
 * sheet's upper bound and its current value, and two fade layers in opposite directions as the
 * sheet's progress changes.
 */
package com.gardavel.music.ui.component

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class ScrollStateLambda(
    private val `$scrollState`: BottomSheetState,
) : Function1<Density, IntOffset> {
    override fun invoke(p1: Density): IntOffset {
        return p1.run {
            // The upper bound is non-null asserted, so the animatable must have bounds before this
            // runs; the gap is a Dp turned into pixels in the Density scope.
            val anchorHeight = `$scrollState`.animatable.upperBound!!
            val currentOffset = `$scrollState`.value
            val difference = anchorHeight - currentOffset

            IntOffset(
                x = 0,
                y = difference.roundToPx().coerceAtLeast(0)
            )
        }
    }
}

// 进度超过 0.25 后逐渐显示
internal class ExpandedAlphaLambda(
    private val `$state`: BottomSheetState,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        // Example: progress 0.25 gives 0, 0.375 gives 0.5, and 0.5 or more gives 1.
        p1.alpha = ((`$state`.progress - 0.25f) * 4).coerceIn(0f, 1f)
    }
}

// 进度达到 0.25 前逐渐隐藏
internal class CollapsedAlphaLambda(
    private val `$state`: BottomSheetState,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        // Example: progress 0.125 gives 0.5; from 0.25 on it is 0, so this layer and the expanded
        // one are never both visible.
        p1.alpha = 1f - (`$state`.progress * 4).coerceAtMost(1f)
    }
}
