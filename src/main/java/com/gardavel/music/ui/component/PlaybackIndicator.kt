/*
 * Draws small status marks for list rows. Playing shows three 4dp bars, each with its own
 * Animatable starting at 0.1, run by RandomPulseCoroutine in a LaunchedEffect and drawn by
 * WaveDrawer behind the bar. Content, MarkerIcon and DownloadStatusIcon take a Composer so a
 * caller can pass its own.
 */
package com.gardavel.music.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Explicit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/** 正在播放的跳动条、显式内容标记和下载状态图标 */
object PlaybackIndicator {
    /** Three bars rising and falling at random heights. */
    @Composable
    fun Playing(modifier: Modifier = Modifier) {
        // The primary colour is read once per composition and shared by all three bars.
        val color = MaterialTheme.colorScheme.primary
        // Bars are bottom-aligned in a 20dp row, so they grow upward from a common baseline, 3dp
        // apart.
        Row(
            modifier.height(20.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            repeat(3) {
                // Each repeat iteration has its own place in composition, so each bar remembers a
                // separate Animatable and the three move independently.
                val animatable = remember { Animatable(0.1f) }
                // Keyed on Unit, the effect starts once when the bar enters composition and is
                // cancelled when it leaves; recomposition does not restart it.
                LaunchedEffect(Unit) { RandomPulseCoroutine(animatable) }
                // fillMaxHeight makes each bar the row's full 20dp; WaveDrawer receives the
                // colour, the bar's Animatable and 2f.
                Box(Modifier.width(4.dp).fillMaxHeight().drawBehind(WaveDrawer(color, animatable, 2f)))
            }
        }
    }

    /** The playing bars as a list row restarts them. */
    fun Content(@Suppress("UNUSED_PARAMETER") index: Int?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        runComposable(composer) { Playing() }

    /** The explicit-content mark before a title. */
    fun MarkerIcon(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) = runComposable(composer) {
        // 18dp with 2dp end padding, so the mark leaves a small gap before the title.
        Icon(Icons.Rounded.Explicit, contentDescription = null, Modifier.size(18.dp).padding(end = 2.dp))
    }

    /** 2 downloading (a spinner), 3 downloaded; 1 (none) draws nothing. */
    fun DownloadStatusIcon(status: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = runComposable(composer) {
        // The when has no else, so status 1 or any value other than 2 and 3 draws nothing.
        when (status) {
            // A 16dp spinner with 2dp padding, leaving a 12dp ring.
            2 -> CircularProgressIndicator(Modifier.size(16.dp).padding(2.dp), strokeWidth = 2.dp)
            // Uses the same 18dp size and end padding as the explicit mark, so both line up before
            // a title.
            3 -> Icon(painterResource(R.drawable.offline), contentDescription = null, Modifier.size(18.dp).padding(end = 2.dp))
        }
    }
}
