/*
 * Turns one horizontal drag step into a new playback fraction: the provider's current fraction
 * plus the scaled drag delta, clamped to 0..1, is passed to the updater.
 */
package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputChange
import com.gardavel.music.ui.menu.PlayerStateUpdater
import com.gardavel.music.ui.menu.ProgressProvider

internal class ComponentLambda(
    private val `$action`: PlayerStateUpdater, private val `$progressProvider`: ProgressProvider,
    private val `$progress`: MutableIntState,
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(p1: PointerInputChange, p2: Float) {
        val delta = p2
        // 拖动距离按宽度换算为进度增量
        val currentPosition = (`$progressProvider`.get()).let { it + delta * 1.2f / `$progress`.intValue }
            .coerceIn(0f, 1f)
        `$action`.invoke(currentPosition)

    }
}
