package com.gardavel.music.ui.player

import androidx.media3.common.g
import androidx.media3.exoplayer.I
import com.github.houbb.heaven.util.io.a
import com.gardavel.music.playback.PlayerConnection

/**
 * Player actions selected by [kind]: 0 and 1 read a value from the player, anything else stops it and clears it.
 */
class PlayerConnectionLambda(private val playerConnection: PlayerConnection, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The cast throws ClassCastException if the player is not an I.
            0 -> a.L((playerConnection.player as I).bh())
            1 -> a.L((playerConnection.player as I).aq())
            else -> {
                val player = playerConnection.player
                (player as I).stop()
                (player as g).clearMediaItems()
                // Returning Unit lets every branch produce a value of type Any?.
                Unit
            }
        }
    }
}
