/*
 * Collects the album's songs from the database into a Compose state for as long as the coroutine
 * runs. It binds the album id into a Room query, wraps it in a Room flow that re-runs when any of
 * the listed tables changes, and collects every result into songs through StateFlowCollector.
 */
package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableState
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.SongQueryCallable
import com.gardavel.music.db.entities.AlbumEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The first effect block of an album row: keeps [songs] at the stored songs of [album] (through
 * `song_album_map`, in its order) while they change.
 */
class AlbumSongsEffect(
    private val database: MusicDatabase,
    private val album: AlbumEntity,
    private val songs: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The query has one argument, bound next to the album id; rows come in the map's index
        // order.
        val query = RoomSQLiteQuery.acquire(
            "SELECT song.* FROM sorted_song_album_map INNER JOIN song ON song.id = sorted_song_album_map.songId WHERE sorted_song_album_map.albumId = ? ORDER BY sorted_song_album_map.`index`", 1)
        query.bindString(1, album.id)
        // The flow re-runs the query whenever any of these tables is invalidated.
        val tables = arrayOf("song_artist_map", "artist", "song_album_map", "album", "song")
        val block: suspend () -> Unit = {
            CoroutinesRoom.createFlow(database.dao.database, true, tables, SongQueryCallable(database.dao, query, 0))
                .collect(StateFlowCollector(songs, 0))
        }
        // Starts the collection in the caller's continuation and returns COROUTINE_SUSPENDED while
        // the collection is still running.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
