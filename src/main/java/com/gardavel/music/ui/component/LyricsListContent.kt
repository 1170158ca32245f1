package com.gardavel.music.ui.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.aw
import androidx.compose.runtime.ax
import androidx.compose.runtime.az
import com.gardavel.music.lyrics.LyricLine
import com.gardavel.music.playback.PlaybackController

/**
 * The rows of the lyrics list: one [LyricLineContent] per line, the line at [highlightState]
 * marked; clicks seek only while [autoScroll] is on.
 */
class LyricsListContent(
    val status: String,
    val lyrics: List<LyricLine>,
    val lineState: az<*>,
    val highlightState: aw,
    val progressState: aw,
    val offsetState: az<*>,
    val fontSizeState: FontSizeState,
    val autoScroll: Boolean,
    val playerState: PlaybackController,
    val scrollState: ax,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = lyrics.size,
            itemContent = LyricLineContent(lyrics, highlightState.intValue, autoScroll, fontSizeState, playerState, scrollState),
        )
    }
}
