package com.gardavel.music.extensions

import androidx.media3.common.Player

/**
 * Pauses a playing player, otherwise plays, first preparing an idle one and restarting an ended one.
 */
fun Player.togglePlayPause() {
    if (playWhenReady && playbackState != Player.STATE_ENDED) {
        pause()
        return
    }
    if (playbackState == Player.STATE_IDLE) prepare()
    if (playbackState == Player.STATE_ENDED) seekTo(0, 0)
    play()
}

object QueueExtensions {
    fun togglePlayPause(player: Player) = player.togglePlayPause()
}
