/*
 * Suspends until the Dp animatable reaches targetValue, wrapped as Dp, using the shared animation
 * spec from Dimensions.
 */
package com.gardavel.music.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Dp
import com.gardavel.music.constants.Dimensions

suspend fun animateDpCoroutine(
    animatable: Animatable<Dp, *>,
    targetValue: Float
) {
    animatable.animateTo(
        Dp(targetValue),
        Dimensions.animationSpec
    )
}
