/*
 * Tests the database against a new MusicDatabase for each test. Writes through the dao run on a
 * separate thread by way of io. database.transaction and insertSearchHistory are called on the
 * test thread, so reads wait on Flow.first for the expected emission instead of reading at once.
 */
package com.gardavel.music.db

import com.gardavel.music.SharedNativeRunner
import android.app.Application
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.PlaylistSongMap
import com.gardavel.music.db.entities.SearchHistory
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.viewmodels.SongInsertAction
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(SharedNativeRunner::class)
@Config(application = Application::class)
class MusicDatabaseTest {
    private lateinit var database: MusicDatabase

    @Before
    fun open() {
        // Runs before each test, so every test starts with a new database on the Robolectric
        // application.
        database = MusicDatabase(RuntimeEnvironment.getApplication())
    }

    /** Room refuses the main (test) thread for writes. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun playlistSongsInOrderAndMoved() {
        // The UI calls transaction on the main thread; it runs later, on Room's transaction executor.
        database.transaction {
            // Each song's index becomes its position, so the playlist order is 11, 22, 33.
            insertPlaylist(PlaylistEntity("p1", "Mix"))
            listOf("11", "22", "33").forEachIndexed { position, id ->
                insertSong(SongEntity(id, "Song $id", 200, "http://img/$id.jpg"))
                dao.insert(PlaylistSongMap(playlistId = "p1", songId = id, position = position))
            }
        }
        // The transaction commits later, so this waits up to 10 s for the first non-empty list and
        // maps it to song ids in playlist order.
        val ids = { runBlocking { withTimeout(10_000) { database.playlistSongs("p1").first { it.isNotEmpty() } }.map { it.song.id } } }
        assertEquals(listOf("11", "22", "33"), ids())
        assertEquals(3, runBlocking { database.playlist("p1").first()!!.songCount })

        // Moving position 0 to 2 turns [11, 22, 33] into [22, 33, 11]: the songs in between shift
        // up by one; the next move reverses it.
        io { database.dao.move("p1", 0, 2) }
        assertEquals(listOf("22", "33", "11"), ids())
        io { database.dao.move("p1", 2, 0) }
        assertEquals(listOf("11", "22", "33"), ids())
    }

    @Test
    fun searchHistorySavedAndCleared() {
        io {
            database.dao.insert(SearchHistory(query = "jay"))
            database.dao.insert(SearchHistory(query = "eason"))
        }
        database.insertSearchHistory("jay")
        // Waits until "jay" leads, since insertSearchHistory finishes later; the expected two
        // entries mean re-adding "jay" moves it to the front without a duplicate.
        val saved = runBlocking { database.dao.searchHistory("").first { it.firstOrNull()?.query == "jay" } }
        assertEquals(listOf("jay", "eason"), saved.map { it.query })
        // The filter "ea" matches "eason" only.
        assertEquals(listOf("eason"), runBlocking { database.dao.searchHistory("ea").first() }.map { it.query })

        io { database.dao.clearSearchHistory() }
        assertEquals(0, runBlocking { database.dao.searchHistory("").first() }.size)
    }

    @Test
    fun kuwoSongSavedWithItsArtist() {
        val song = KuwoPlaylistService.KuwoSong(rid = "123", name = "Song", artist = "Singer", artistId = "77",
            album = "Album", albumId = "9", songTimeMinutes = "03:20", duration = 200)
        // Inserts the song for playlist p1 at position 0 within one transaction.
        database.transaction { SongInsertAction(song, "p1", 0).invoke(this) }

        val saved = runBlocking { withTimeout(10_000) { database.dao.observeSong("123").first { it != null }!! } }
        assertEquals("Song", saved.song.title)
        // The song's artist is saved with the id and name from artistId and artist.
        assertEquals(listOf("77" to "Singer"), saved.artists.map { it.id to it.name })
    }
}
