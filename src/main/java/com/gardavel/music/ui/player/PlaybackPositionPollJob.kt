/*
 * Samples the playback controller's ExoPlayer and copies its position and duration into Compose
 * long states. The caller must run poll in a coroutine and pass a scope whose activity it checks.
 */
package com.gardavel.music.ui.player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import com.gardavel.music.playback.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackPositionPollJob(
    private val player: PlaybackController,
    private val playbackState: MutableState<Int>,
    private val positionState: MutableLongState,
    private val durationState: MutableLongState,
) {
    // If playback is ready, copies the player's values into the states every 100 ms while the scope is active.
    suspend fun poll(scope: CoroutineScope) {
        // Checked once on entry, so a later change of playbackState does not end the loop.
        if (playbackState.value != Player.STATE_READY) return
        if (!scope.isActive) return
        // The first sample is taken only after this 100 ms wait.
        delay(100L)
        while (true) {
            positionState.longValue = player.exoPlayer.currentPosition
            durationState.longValue = player.exoPlayer.duration
            // The loop also ends when the delay below throws on cancellation.
            if (!scope.isActive) return
            delay(100L)
        }
    }
}
