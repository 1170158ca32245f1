/*
 * Runs as a coroutine body that loads an artist's stored songs, shuffles them, and starts them as
 * a new play queue named after the artist.
 */
package com.gardavel.music.ui.menu

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.playback.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Plays the artist's stored songs shuffled, as a queue titled with the artist's name. */
class ShuffleArtistCoroutine(
    private val playback: PlaybackController,
    private val artist: ArtistEntity,
    private val database: MusicDatabase,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The songs from artistSongs are shuffled in memory and converted to media items before
        // the queue is built; an artist with no songs gives play an empty queue.
        playback.play(com.gardavel.music.playback.queues.PlayQueue(artist.name, artistSongs(database, artist).shuffled().map { it.toMediaItem() }))
    }
}
