/*
 * Draws two overlapping circles whose opacities follow two infinite-transition animations. It is a
 * (DrawScope) -> Unit, so each alpha is read when drawing runs.
 */
package com.gardavel.music.ui.screens

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class PulseDrawLambda(
    val color1: Color,
    val color2: Color,
    val alpha1: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>,
    val alpha2: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Example: on a 100x200 canvas, minDimension is 100, so this circle has radius 40 at (70,
        // 140). The second has radius 25 at (40, 80).
        drawScope.drawCircle(color1, drawScope.size.minDimension * 0.4f, Offset(drawScope.size.width * 0.7f, drawScope.size.height * 0.7f), alpha1.value)
        drawScope.drawCircle(color2, drawScope.size.minDimension * 0.25f, Offset(drawScope.size.width * 0.4f, drawScope.size.height * 0.4f), alpha2.value)
    }
}
