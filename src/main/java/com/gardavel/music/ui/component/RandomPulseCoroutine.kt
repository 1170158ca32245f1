/*
 * Keeps animating the given Animatable to random levels, with a short pause after each one, until
 * the calling coroutine is cancelled.
 */
package com.gardavel.music.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.RandomPulseCoroutine(
    pulseAnimatable: Animatable<Float, AnimationVector1D>
) {
    while (true) {
        // nextFloat is in [0,1), so targets fall in [0.1,1.0) and never reach zero.
        val target = Random.Default.nextFloat() * 0.9f + 0.1f
        // animateTo suspends until this animation ends.
        pulseAnimatable.animateTo(
            targetValue = target
        )
        delay(50)
    }
}
