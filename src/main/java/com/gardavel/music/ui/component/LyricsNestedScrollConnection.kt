package com.gardavel.music.ui.component

import androidx.compose.runtime.ax
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Stores the time of the user's last scroll of the lyrics list in [scrollState]; a seek to a line
 * resets it to 0.
 */
class LyricsNestedScrollConnection(val scrollState: ax) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput) {
            scrollState.longValue = System.currentTimeMillis()
        }
        return Offset.Zero
    }
}
