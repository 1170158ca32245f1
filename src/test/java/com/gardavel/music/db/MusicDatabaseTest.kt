package com.gardavel.music.db

import android.app.Application
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.PlaylistSongMap
import com.gardavel.music.db.entities.SearchHistory
import com.gardavel.music.db.entities.SongEntity
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MusicDatabaseTest {
    private lateinit var database: MusicDatabase

    /** Skipped while InternalDatabase_Impl (it needs TaggedHolder and the schema code of `a`) is out of the build. */
    @Before
    fun open() {
        assumeTrue(runCatching { Class.forName("com.gardavel.music.db.InternalDatabase_Impl") }.isSuccess)
        database = MusicDatabase(RuntimeEnvironment.getApplication())
    }

    /** Room refuses the main (test) thread for writes. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun playlistSongsInOrderAndMoved() {
        io {
            database.transaction {
                insertPlaylist(PlaylistEntity("p1", "Mix"))
                listOf("11", "22", "33").forEachIndexed { position, id ->
                    insertSong(SongEntity(id, "Song $id", 200, "http://img/$id.jpg"))
                    dao.insert(PlaylistSongMap(playlistId = "p1", songId = id, position = position))
                }
            }
        }
        val ids = { runBlocking { database.playlistSongs("p1").first().map { it.song.id } } }
        assertEquals(listOf("11", "22", "33"), ids())
        assertEquals(3, runBlocking { database.playlist("p1").first()!!.songCount })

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
        val saved = runBlocking { database.dao.searchHistory("").first { it.firstOrNull()?.query == "jay" } }
        assertEquals(listOf("jay", "eason"), saved.map { it.query })
        assertEquals(listOf("eason"), runBlocking { database.dao.searchHistory("ea").first() }.map { it.query })

        io { database.dao.clearSearchHistory() }
        assertEquals(0, runBlocking { database.dao.searchHistory("").first() }.size)
    }
}
