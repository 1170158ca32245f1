package com.gardavel.music.ui.menu

import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.innertube.models.SongItem
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Plays the playlist's [songs] from the first, as a queue titled with the playlist's title. */
class PlaylistQueueJob(
    private val songs: List<*>,
    private val playlist: OnlinePlaylist,
    private val player: PlaybackController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.play(PlayQueue(playlist.title, songs.map { (it as SongItem).toMediaItem() }))
    }
}
