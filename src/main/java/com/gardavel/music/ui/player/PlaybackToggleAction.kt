/*
 * Runs on a play/pause tap. It reads the current playback state from the shared state holder. When
 * that state is 4, it seeks to position 0 of item 0 and calls q(true); otherwise it toggles play
 * and pause. Both kind branches run identical steps, so kind does not change the result.
 */
package com.gardavel.music.ui.player

import com.gardavel.music.extensions.togglePlayPause
import com.gardavel.music.playback.PlaybackController

class PlaybackToggleAction(
    @JvmField val kind: Int,
    @JvmField val playbackState: androidx.compose.runtime.az<Any?>,
    @JvmField val player: PlaybackController,
) : Function0<Unit> {

  override fun invoke() {
    when (kind) {
      0 -> {
        // The state value must be a Number, or the cast throws; it is read again on each tap, not
        // cached.
        val state = (playbackState.value as Number).toInt()
        player.player.run {
          // 4 is Player.STATE_ENDED: restart from the beginning
          if (state == 4) {
            (this as androidx.media3.common.g).seekTo(0, 0L)
            (this as androidx.media3.exoplayer.I).q(true)
          } else {
            togglePlayPause()
          }
        }
      }
      else -> {
        val state = (playbackState.value as Number).toInt()
        player.player.run {
          // 4 is Player.STATE_ENDED: restart from the beginning
          if (state == 4) {
            (this as androidx.media3.common.g).seekTo(0, 0L)
            (this as androidx.media3.exoplayer.I).q(true)
          } else {
            togglePlayPause()
          }
        }
      }
    }
  }
}
