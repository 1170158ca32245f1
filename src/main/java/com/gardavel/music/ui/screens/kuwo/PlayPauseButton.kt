/*
 * Draws a 20 dp play or pause icon, centered in a box that fills its parent and tinted with the
 * given color. It shows pause only when both the isPlaying argument and the observed playingState
 * agree that playback is running.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gushi.music.R

@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    color: Color,
    playingState: State<Boolean>) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(
                id = if (isPlaying && playingState.value) {
                    R.drawable.pause
                } else {
                    R.drawable.play
                }
            ),
            contentDescription = "播放",
            modifier = Modifier.size(20.dp),
            tint = color
        )
    }
}
