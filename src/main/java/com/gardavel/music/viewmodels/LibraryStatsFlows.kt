package com.gardavel.music.viewmodels

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.entities.Artist
import com.gardavel.music.db.entities.Song
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The play statistics of LibraryViewModel3, read from the listen history (most listened first).

/** The listened songs. */
internal fun LyricsLayout(database: MusicDatabase): Flow<List<Song>> =
    database.dao.events().map { events ->
        events.groupBy { it.song.id }.values
            .sortedByDescending { entries -> entries.sumOf { it.event.playTime } }
            .map { it.first().song }
    }

/** The artists of the listened songs, with how many of those songs each has. */
internal fun LoadingFlow(database: MusicDatabase): Flow<List<Artist>> =
    LyricsLayout(database).map { songs ->
        songs.flatMap { it.artists }.groupBy { it.id }.values.map { Artist(it.first(), it.size) }
    }

/** The albums of the listened songs. */
internal fun observeErrors(database: MusicDatabase): Flow<List<Album>> =
    LyricsLayout(database).map { songs ->
        songs.filter { it.album != null }.distinctBy { it.album!!.id }.map { Album(it.album!!, it.artists) }
    }

/** The listen history itself. */
internal fun observeLibrary(database: MusicDatabase) = database.dao.events()
