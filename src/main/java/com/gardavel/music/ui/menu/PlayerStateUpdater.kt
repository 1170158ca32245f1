/*
 * Acts as a one-argument callback whose behaviour is fixed by kind at construction. Kind 0 writes
 * the incoming Float into the service's volume state. Every other kind passes the negation of the
 * player's current shuffleModeEnabled to E.
 */
package com.gardavel.music.ui.menu

import androidx.media3.exoplayer.I
import com.gardavel.music.playback.PlaybackController

class PlayerStateUpdater(
    private val playerConnection: PlaybackController,
    private val kind: Int,
) : (Any?) -> Unit {
    // kind 0 publishes a new float value; otherwise the player's boolean setting is flipped
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // An argument that is not a Float throws ClassCastException here.
                val value = o as Float
                playerConnection.service.volume.value = value
            }
            else -> {
                val error = o as Throwable
                val player = playerConnection.player as I
                player.shuffleModeEnabled
                player.E(!player.shuffleModeEnabled)
            }
        }
    }
}
