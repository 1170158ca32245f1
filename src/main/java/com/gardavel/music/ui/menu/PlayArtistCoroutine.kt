/*
 * Plays an artist's stored songs. artistSongs reads them with a join on the song-artist map, and
 * PlayArtistCoroutine turns them into media items and passes the player a queue named after the
 * artist. The query runs on the IO dispatcher, so the coroutine can be started from the main
 * thread.
 */
package com.gardavel.music.ui.menu

import androidx.room.RoomSQLiteQuery
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.SongQueryCallable
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.Song
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.playback.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Plays the artist's stored songs in order, as a queue titled with the artist's name. */
class PlayArtistCoroutine(
    private val playback: PlaybackController,
    private val artist: ArtistEntity,
    private val database: MusicDatabase,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An artist with no mapped songs still gets a queue passed to play, with an empty item
        // list.
        playback.play(com.gardavel.music.playback.queues.PlayQueue(artist.name, artistSongs(database, artist).map { it.toMediaItem() }))
    }
}

/** The stored songs of [artist] (through `song_artist_map`), read on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
internal suspend fun artistSongs(database: MusicDatabase, artist: ArtistEntity): List<Song> = withContext(Dispatchers.IO) {
    // The 1 is the number of ? placeholders; bindString then fills placeholder 1 with the artist
    // id.
    val query = RoomSQLiteQuery.acquire(
        "SELECT song.* FROM song JOIN song_artist_map ON song.id = song_artist_map.songId WHERE song_artist_map.artistId = ?", 1)
    query.bindString(1, artist.id)
    SongQueryCallable(database.dao, query, 0).call() as List<Song>
}
