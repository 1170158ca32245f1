package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.screens.ScreenContentSlot

/**
 * Lambdas of the placeholder layouts; [kind] selects one. 2 draws a shimmer column's content
 * fading out towards its bottom; 11 is the key of a playlist grid's item (its id); 18 fills the
 * chart row placeholder with five card shimmers.
 */
class ColorDrawLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            11 -> (arg as com.gardavel.music.db.entities.Playlist).id
            2 -> {
                val scope = arg as ContentDrawScope
                scope.drawContent()
                scope.drawRect(
                    Brush.verticalGradient(listOf(Color.Black, Color.Transparent)),
                    blendMode = BlendMode.DstIn,
                )
            }
            else -> (arg as LazyListScope).items(5) {
                Card(Modifier.width(160.dp), shape = RoundedCornerShape(12.dp)) {
                    ScreenContentSlot.shimmerCardPlaceholder.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
