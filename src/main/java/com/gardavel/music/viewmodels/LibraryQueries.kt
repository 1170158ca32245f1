/*
 * Builds observable library lists from raw, parameterised SQL. observe passes the query to
 * CoroutinesRoom.createFlow, which reruns it whenever a listed table changes, and maps each cursor
 * row through a row reader. Each query must name every table it reads, or its list would go stale.
 * song reads the song columns by name, so it works on any SELECT that includes song.*.
 * mostPlayedSongs binds 0 when since is null, so every event counts.
 */
package com.gardavel.music.viewmodels

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import com.gardavel.music.db.Converters
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.SongEntity
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime
import java.util.concurrent.Callable

// Lists the library screens read that the DAO has no query for. Values are bound as parameters.

private fun <T> MusicDatabase.observe(tables: Array<String>, sql: String, args: Array<Any?>, row: (Cursor) -> T): Flow<List<T>> =
    CoroutinesRoom.createFlow(dao.database, false, tables, Callable {
        // use closes the cursor after reading, even if a row reader throws. The row count only
        // sizes the list.
        dao.database.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            val rows = ArrayList<T>(cursor.count)
            // The cursor starts before the first row, so an empty result gives an empty list.
            while (cursor.moveToNext()) rows.add(row(cursor))
            rows
        }
    })

/**
 * getColumnIndexOrThrow throws if the query lacks a column. liked is an integer where any nonzero
 * value means true. A NULL inLibrary stays null; any other value goes through
 * Converters.fromTimestamp.
 */
private fun Cursor.song() = SongEntity(
    id = getString(getColumnIndexOrThrow("id")),
    title = getString(getColumnIndexOrThrow("title")),
    duration = getInt(getColumnIndexOrThrow("duration")),
    thumbnailUrl = getString(getColumnIndexOrThrow("thumbnailUrl")),
    albumId = getString(getColumnIndexOrThrow("albumId")),
    albumName = getString(getColumnIndexOrThrow("albumName")),
    isLiked = getInt(getColumnIndexOrThrow("liked")) != 0,
    totalPlayTime = getLong(getColumnIndexOrThrow("totalPlayTime")),
    inLibraryAt = getColumnIndexOrThrow("inLibrary").let { if (isNull(it)) null else Converters.fromTimestamp(getLong(it)) },
)

/** The local playlists with their song counts, newest first. */
fun MusicDatabase.allPlaylists(): Flow<List<Playlist>> = observe(
    arrayOf("playlist", "playlist_song_map"),
    "SELECT id, name, browseId, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist ORDER BY rowid DESC",
    emptyArray(),
) { cursor ->
    Playlist(PlaylistEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2)), cursor.getInt(3), emptyList())
}

/** Every stored song with its first artist's name, in the order they were stored. */
fun MusicDatabase.allSongs(): Flow<List<Pair<SongEntity, String>>> = observe(
    arrayOf("song", "song_artist_map", "artist"),
    "SELECT song.*, (SELECT artist.name FROM song_artist_map JOIN artist ON artist.id = song_artist_map.artistId " +
        "WHERE song_artist_map.songId = song.id ORDER BY song_artist_map.position LIMIT 1) AS artistName FROM song ORDER BY song.rowid",
    emptyArray(),
) { cursor -> cursor.song() to (cursor.getString(cursor.getColumnIndexOrThrow("artistName")) ?: "") }

/** The songs listened to since [since], by listening time, longest first, with that time in ms. */
fun MusicDatabase.mostPlayedSongs(since: LocalDateTime?, limit: Int): Flow<List<Pair<SongEntity, Long>>> = observe(
    arrayOf("song", "event"),
    "SELECT song.*, SUM(event.playTime) AS listened FROM event JOIN song ON song.id = event.songId " +
        "WHERE event.timestamp >= ? GROUP BY song.id ORDER BY listened DESC LIMIT ?",
    arrayOf(since?.let { Converters.dateToTimestamp(it) } ?: 0L, limit),
) { cursor -> cursor.song() to cursor.getLong(cursor.getColumnIndexOrThrow("listened")) }
