/*
 * Draws a horizontal progress bar. The track fills the whole area, then the progress rectangle is
 * painted over it from the left edge at the provider's fraction of the width.
 */
package com.gardavel.music.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.gardavel.music.ui.menu.ProgressProvider

class ProgressCanvasDrawer(
    private val trackColor: Color,
    private val progressColor: Color,
    private val progressProvider: ProgressProvider,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        p1.drawRect(color = trackColor)
        val size = p1.size
        val width = p1.size.width
        // For example, a value of 0.25 on a 200px canvas gives a 50px bar. The cast fails for any
        // non-numeric value.
        p1.drawRect(
            color = progressColor,
            size = size.copy(width = (progressProvider.get() as Number).toFloat() * width)
        )
    }
}
