/*
 * Pauses the player either at a wall-clock time or at the next automatic song change. triggerTime
 * is Compose snapshot state, watched through snapshotFlow so each new value restarts the wait, and
 * the timer resets itself to −1 after it fires. stopsAtSongEnd works through the player listener
 * and is also cleared once used.
 */
package com.gardavel.music.playback

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Pauses the player at triggerTime (epoch ms, -1 when unset) or, with stopsAtSongEnd, when the
 * current song ends.
 */
class SleepTimer(
    scope: CoroutineScope,
    val player: Player,
) : Player.Listener {
    /**
     * −1 means no timer; any other value is a wall-clock time in epoch milliseconds.
     */
    val triggerTime = mutableLongStateOf(-1L)
    var stopsAtSongEnd = false

    init {
        scope.launch {
            // collectLatest cancels a pending delay when triggerTime changes, so setting −1 or a
            // new time replaces the old timer.
            snapshotFlow { triggerTime.longValue }.collectLatest { time ->
                if (time == -1L) return@collectLatest
                // A time already past gives a zero or negative delay, which returns at once and
                // pauses immediately.
                delay(time - System.currentTimeMillis())
                player.pause()
                triggerTime.longValue = -1L
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Only a transition caused by the song ending counts; seeks and skips leave the flag set.
        if (stopsAtSongEnd && reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
            player.pause()
            stopsAtSongEnd = false
        }
    }
}
