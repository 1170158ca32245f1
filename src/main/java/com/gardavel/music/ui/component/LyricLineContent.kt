/*
 * Draws one lyric line as a full-width, tappable Text for a lazy list item. The line at index is
 * coloured primary when index equals selectedIndex and secondary otherwise. Its alignment comes
 * from fontSizeState, and a tap runs ActionHandler with the player, this line and seekState.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ax
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardavel.music.lyrics.LyricLine
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.settings.AlignmentType

class LyricLineContent(
    val lyrics: List<LyricLine>,
    val selectedIndex: Int,
    val enabled: Boolean,
    val fontSizeState: FontSizeState,
    val player: PlaybackController,
    val seekState: ax,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within lyrics or this throws, so the list host has to size its items to
        // lyrics.
        val lyricLine = lyrics[index]
        val text = lyricLine.text
        val fontSize = 20.sp
        val color = if (index == selectedIndex) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.secondary
        }
        // Only LEFT and CENTER are handled, and any other value throws during composition.
        val textAlign = when (fontSizeState.value) {
            AlignmentType.LEFT -> TextAlign.Start
            AlignmentType.CENTER -> TextAlign.Center
            else -> throw NoWhenBranchMatchedException()
        }
        val fontWeight = FontWeight.Bold
        // clickable sits before padding, so the padded area is tappable too; with enabled false,
        // taps are ignored.
        val clickableModifier = Modifier.fillMaxWidth().clickable(
            enabled = enabled,
            onClick = ActionHandler(player, lyricLine, seekState, 0),
        )
        // Alpha example: enabled true, index 3, selectedIndex 5 gives 0.5f; when disabled, every
        // line stays at 1f.
        Text(
            text = text,
            modifier = clickableModifier
                .padding(horizontal = 24.dp, vertical = 8.dp)
                .alpha(if (enabled && index != selectedIndex) 0.5f else 1f),
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
        )
    }
}
