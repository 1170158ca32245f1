/*
 * Fades a composable's content to transparent over a band at its top and bottom by masking an
 * offscreen layer with DstIn gradient rectangles.
 */
package com.gardavel.music.ui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

/**
 * Fades the content out towards its top and bottom edges.
 */
fun Modifier.fadingEdge(
    fadeStart: Dp?,
    fadeEnd: Dp?
) = this.graphicsLayer(alpha = 0.99f) // alpha below 1 draws the layer offscreen, which the DstIn masks rely on
    .drawWithContent {
        // Content is drawn first so the DstIn rectangles have pixels whose alpha they can scale.
        drawContent()
        // Null heights become 0f, which the checks below treat as no fade for that edge.
        val fadeStartPx = fadeStart?.toPx() ?: 0f
        val fadeEndPx = fadeEnd?.toPx() ?: 0f

        if (fadeStartPx > 0) {
            // For fadeStart 10dp at density 3 the band is 30px, so a row at y=15px keeps half its
            // alpha.
            drawRect(
                brush = Brush.verticalGradient(
                    0f to Color.Transparent,
                    1f to Color.Black,
                    startY = 0f,
                    endY = fadeStartPx
                ),
                blendMode = BlendMode.DstIn
            )
        }
        if (fadeEndPx > 0) {
            drawRect(
                brush = Brush.verticalGradient(
                    0f to Color.Black,
                    1f to Color.Transparent,
                    startY = size.height - fadeEndPx,
                    endY = size.height
                ),
                blendMode = BlendMode.DstIn
            )
        }
    }
