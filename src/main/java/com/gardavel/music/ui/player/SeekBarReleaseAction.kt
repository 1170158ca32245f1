/*
 * Implements a no-argument callback that seeks ExoPlayer to the pending slider position and
 * mirrors that position in the position state.
 */
package com.gardavel.music.ui.player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.gardavel.music.playback.PlaybackController

// Commits a pending slider position to the player and clears it.
class SeekBarReleaseAction(
    private val sliderPosition: MutableState<Long?>,
    private val player: PlaybackController,
    private val position: MutableLongState,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both branches run identical steps, so every value of kind gives the same result.
        when (kind) {
            0 -> {
                sliderPosition.value?.let { pendingPosition ->
                    player.exoPlayer.seekTo(pendingPosition)
                    // Setting position at once shows the seek target without waiting for the
                    // player to report it.
                    position.longValue = pendingPosition
                }
                // Cleared even when it was already null, so a second call without new slider input
                // only resets it again.
                sliderPosition.value = null
            }
            else -> {
                sliderPosition.value?.let { pendingPosition ->
                    player.exoPlayer.seekTo(pendingPosition)
                    position.longValue = pendingPosition
                }
                sliderPosition.value = null
            }
        }
    }
}
