/*
 * Holds two play-button content builders: each Kind stores its inputs and exposes a ready-made
 * composable lambda for a scoped container. Kind0 supplies AnimatedVisibility content and is what
 * PlaybackComponents.AnimatedPlayButton builds; Kind1 supplies column content. Values are fixed at
 * construction, so new inputs need a new instance. The exception is Kind1's isPlaying, which is
 * state read during composition.
 */
package com.gardavel.music.ui.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gushi.music.R

sealed interface PlayPauseContent {

    val kind: Int

    class Kind0(
        override val kind: Int,
        private val modifier: Modifier,
        private val playing: Boolean,
        private val tint: Color
    ) : PlayPauseContent {
        val content: @Composable AnimatedVisibilityScope.() -> Unit = {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                // When playing is true this shows the loading dots at 24dp in place of an icon;
                // otherwise it shows the play icon.
                if (playing) {
                    PlaybackComponents.LoadingDots(
                        tint = tint,
                        modifier = Modifier.size(24.dp)
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.play),
                        contentDescription = null,  // 装饰性图标
                        tint = tint
                    )
                }
            }
        }
    }

    class Kind1(
        override val kind: Int,
        private val playing: Boolean,
        private val tint: Color,
        private val isPlaying: MutableState<Boolean>
    ) : PlayPauseContent {
        val content: @Composable ColumnScope.() -> Unit = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(
                        if (playing && isPlaying.value) {
                            R.drawable.pause
                        } else {
                            R.drawable.play
                        }
                    ),
                    contentDescription = "播放",
                    modifier = Modifier.size(20.dp),
                    tint = tint
                )
            }
        }
    }
}
