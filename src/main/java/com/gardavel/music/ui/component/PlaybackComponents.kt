/*
 * Draws a row of pulsing dots and a play button that fades in and out. LoadingDots keeps one
 * Animatable per dot, drives them all from a looping effect and reads their values while drawing,
 * so each alpha change redraws the dots. AnimatedPlayButton wraps PlayPauseContent.Kind0, which in
 * turn shows LoadingDots when playing is true.
 */
package com.gardavel.music.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gardavel.music.constants.Dimensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 播放控制组件模块
 *
 * 提供加载点动画与播放按钮等可重用组件。
 */
object PlaybackComponents {

    /**
     * 可重用组件：动画加载点
     *
     * 每个点用 Canvas 绘制，透明度由各自的 Animatable 控制。
     */
    @Composable
    fun LoadingDots(
        tint: Color,
        modifier: Modifier = Modifier,
        size: Int = 3,
        dotSize: Dp = 4.dp,
        spacing: Dp = Dimensions.LoadingDotSpacing
    ) {
        // 仅创建一次动画值
        val alphaAnimations = remember {
            // The list is remembered without a key, so changing size after the first composition
            // keeps the original count; every dot starts at alpha 0.1.
            List(size) { Animatable(0.1f) }
        }

        // 循环播放透明度动画
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so the loop starts once and stops only when the
            // composable leaves composition, which also cancels the child launches.
            repeat(Int.Companion.MAX_VALUE) {
                // Each dot gets its own child coroutine, so the pulses run side by side instead of
                // one after another.
                alphaAnimations.forEachIndexed { index, animatable ->
                    launch {
                        // 错开动画以创造波浪效果
                        delay(index * 150L)

                        // 平滑脉冲动画
                        animatable.animateTo(
                            targetValue = 0.8f,
                            animationSpec = tween(
                                durationMillis = 600,
                                easing = FastOutSlowInEasing
                            )
                        )
                        // Each pulse rises to 0.8 and falls back to 0.1, taking 600ms each way,
                        // 1200ms in total.
                        animatable.animateTo(
                            targetValue = 0.1f,
                            animationSpec = tween(
                                durationMillis = 600,
                                easing = FastOutSlowInEasing
                            )
                        )
                    }
                }
                // With the default three dots, the last one starts at 300ms and ends at 1500ms, so
                // the 1800ms wait leaves a 300ms pause before the next wave.
                delay(1800)
            }
        }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            alphaAnimations.forEach { animatable ->
                Canvas(modifier = Modifier.size(dotSize)) {
                    drawCircle(
                        color = tint,
                        radius = dotSize.toPx() / 2,
                        alpha = animatable.value
                    )
                }
            }
        }
    }

    /**
     * 淡入淡出显示的播放按钮
     *
     * [isPlaying] 控制是否显示；[playing] 为真时显示加载点，否则显示播放图标。
     */
    @Composable
    fun AnimatedPlayButton(
        modifier: Modifier,
        isPlaying: Boolean,
        playing: Boolean,
        tint: Color,
    ) {
        // A fresh Kind0 with kind 0 is created on each recomposition, carrying the current
        // modifier, playing and tint into the content. Fading in and fading out each take 500ms.
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500)),
            content = PlayPauseContent.Kind0(0, modifier, playing, tint).content
        )
    }
}
