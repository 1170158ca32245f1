/*
 * Starts shuffled playback from a click. The list is read from the State when the click happens,
 * so the current contents are used.
 */
package com.gardavel.music.ui.screens.artist

import android.content.Context
import androidx.compose.runtime.State
import com.gardavel.music.db.entities.Song
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue

/** The shuffle button of a song list: plays the songs of [items] in random order. */
class ShuffleClickAction(
    private val playbackController: PlaybackController,
    private val context: Context,
    private val items: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A null value is treated as an empty list.
        val songs = (items.value as List<*>?).orEmpty()
        // An empty list returns before the player is touched, so no empty queue is sent.
        if (songs.isEmpty()) return
        // shuffled() returns a new list and leaves the state's list as it was. Every item must be
        // a Song, or the cast throws.
        playbackController.service.playQueue(PlayQueue(queue = songs.shuffled().map { (it as Song).toMediaItem() }))
    }
}
