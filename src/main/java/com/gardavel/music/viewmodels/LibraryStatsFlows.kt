package com.gardavel.music.viewmodels

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.entities.Artist
import com.gardavel.music.db.entities.Song
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The play statistics of LibraryViewModel3, read from the listen history (most listened first).

/** The songs listened to since [since] (null: ever). */
internal fun LyricsLayout(database: MusicDatabase, since: LocalDateTime? = null): Flow<List<Song>> =
    database.dao.events().map { events ->
        events.filter { since == null || it.event.timestamp >= since }.groupBy { it.song.id }.values
            .sortedByDescending { entries -> entries.sumOf { it.event.playTime } }
            .map { it.first().song }
    }

/** The artists of the listened songs, with how many of those songs each has. */
internal fun LoadingFlow(database: MusicDatabase, since: LocalDateTime?): Flow<List<Artist>> =
    LyricsLayout(database, since).map { songs ->
        songs.flatMap { it.artists }.groupBy { it.id }.values.map { Artist(it.first(), it.size) }
    }

/** The albums of the listened songs. */
internal fun observeErrors(database: MusicDatabase, since: LocalDateTime?): Flow<List<Album>> =
    LyricsLayout(database, since).map { songs ->
        songs.filter { it.album != null }.distinctBy { it.album!!.id }.map { Album(it.album!!, it.artists) }
    }

/** The listen history itself. */
internal fun observeLibrary(database: MusicDatabase) = database.dao.events()
