/*
 * Draws a faint skeleton of a list row (a square and two bars) to stand in for a row that is still
 * loading, with a nullable modifier and shape passed alongside a Composer.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.utils.runComposable

/** A list item's loading placeholder, as the compiled lists call it (with composer and flags). */
object ListItemPlaceholder {
    /** A thumbnail block in [shape] (rounded when null) and two text bars. */
    @JvmStatic
    fun Content(modifier: Modifier?, shape: Shape?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        runComposable(composer) {
            // onSurface at 10% alpha, shared by all three blocks so they tint toward the theme's
            // text colour.
            val color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
            // A null modifier falls back to Modifier before the full width and 16dp by 8dp padding
            // are added, and both children are centred vertically.
            Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // A 48dp square thumbnail, with 6dp rounded corners when no shape is passed.
                Box(Modifier.size(48.dp).clip(shape ?: RoundedCornerShape(6.dp)).background(color))
                // weight(1f) gives the bars all the width left after the thumbnail and the 12dp
                // gap, and the bars sit 6dp apart.
                Column(Modifier.padding(start = 12.dp).weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Title bar at 60% of that width and 14dp tall.
                    Box(Modifier.fillMaxWidth(0.6f).height(14.dp).clip(RoundedCornerShape(4.dp)).background(color))
                    // Subtitle bar, shorter at 40% and 12dp.
                    Box(Modifier.fillMaxWidth(0.4f).height(12.dp).clip(RoundedCornerShape(4.dp)).background(color))
                }
            }
        }
}
