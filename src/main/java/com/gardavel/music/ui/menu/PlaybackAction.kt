/*
 * Sends one song to the player as a callback: kind 0 plays it next, and any other kind appends it
 * to the queue.
 */
package com.gardavel.music.ui.menu

import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.utils.asPlayableItems

class PlaybackAction(
    private val onDismiss: () -> Unit,
    private val player: PlaybackController,
    private val song: SongEntity2,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Dismisses the menu before the player call, then wraps the song's media item with
                // asPlayableItems.
                onDismiss()
                player.playNext(asPlayableItems(song.toMediaItem()))
            }
            else -> {
                onDismiss()
                player.addToQueue(asPlayableItems(song.toMediaItem()))
            }
        }
    }
}
