/*
 * Draws a bar whose height follows an Animatable's current value and fills the canvas from the
 * bottom edge upward. The bar has rounded corners sized by a dp width.
 */
package com.gardavel.music.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class WaveDrawer(
    private val color: Color,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val strokeWidthDp: Float
) :
    Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        // Example: on a 40 px tall canvas with value 0.25, the rect starts at y = 30 and is 10 px
        // tall, so it stays anchored to the bottom. The corner radius is strokeWidthDp converted
        // from dp to pixels.
        p1.drawRoundRect(
                color,
                Offset(0f, (1 - animatable.value) * p1.size.height),
                p1.size.copy(height = p1.size.height * animatable.value),
                p1.run { strokeWidthDp.dp.toPx().let { CornerRadius(it, it) } }
            )
    }
}
