/*
 * Handles a tap on a play button for two song types chosen by kind. Kind 0 expects a Song with a
 * SongClickAction fallback, and any other kind expects a KuwoPlaylistService.KuwoSong with a
 * KuwoSongPlayAction. Both branches log the song, then either pass the negated playing state to
 * the player or run the fallback.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.bc
import com.gardavel.music.models.Song
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.SongClickAction

class SongPlayClickAction(
    val song: Any?,
    val togglePlayback: Boolean,
    val playbackHolder: PlaybackController,
    val onFallbackClick: () -> Any?,
    val isPlayingState: androidx.compose.runtime.az<Any?>,
    val kind: Int
) : (() -> Unit) {

    /**
     * The casts on song and onFallbackClick throw ClassCastException when kind does not match the
     * types passed in.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                song as Song
                onFallbackClick as SongClickAction
                timber.log.a.a.a(bc.o("点击播放按钮: ", song.title))
                // Toggle playback of the current song, otherwise start this one
                if (togglePlayback) {
                    // isPlayingState must hold a non-null Boolean. If it holds true, q receives
                    // false; if it holds false, q receives true.
                    val isPlaying = isPlayingState.value as Boolean
                    val player = playbackHolder.player as androidx.media3.exoplayer.I
                    player.q(!isPlaying)
                } else {
                    // When togglePlayback is false the player is not touched, and only the
                    // fallback action runs.
                    onFallbackClick.invoke()
                }
            }
            else -> {
                // Follows the same flow as kind 0, but logs name instead of title.
                song as KuwoPlaylistService.KuwoSong
                onFallbackClick as KuwoSongPlayAction
                timber.log.a.a.a(bc.o("点击播放按钮: ", song.name))
                if (togglePlayback) {
                    val isPlaying = isPlayingState.value as Boolean
                    val player = playbackHolder.player as androidx.media3.exoplayer.I
                    player.q(!isPlaying)
                } else {
                    onFallbackClick.invoke()
                }
            }
        }
    }
}
