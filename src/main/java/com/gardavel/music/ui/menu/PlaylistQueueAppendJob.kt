/*
 * Appends an online playlist's songs to the end of the player's queue, as a coroutine body that
 * receives its scope.
 */
package com.gardavel.music.ui.menu

import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.innertube.models.SongItem
import com.gardavel.music.playback.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Adds the playlist's [songs] to the end of the queue. */
class PlaylistQueueAppendJob(
    private val songs: List<*>,
    @Suppress("UNUSED_PARAMETER") playlist: OnlinePlaylist,
    private val player: PlaybackController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each element is cast to SongItem, so a list holding another type throws inside the map
        // and nothing is added.
        player.addToQueue(songs.map { (it as SongItem).toMediaItem() })
    }
}
