/*
 * Moves the Dp animatable by subtracting density.at(offset) from its current value and snapping to
 * the result, so the change is immediate.
 */
package com.gardavel.music.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Dp

suspend fun animateOffsetCoroutine(
    animatable: Animatable<Dp, *>,
    density: androidx.compose.ui.unit.b,
    offset: Float
) {
    val current = animatable.value
    val target = current.value - density.at(offset)
    animatable.snapTo(Dp(target))
}
