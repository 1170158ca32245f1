package com.gardavel.music.network

import com.gardavel.music.SharedNativeRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A playlist's detail lists its songs (both APIs); the import counts them. */
@RunWith(SharedNativeRunner::class)
class PlaylistDetailTest {
    @Before
    fun setUp() {
        StandIns.start()
    }

    @Test
    fun playlistDetail() = runBlocking {
        val detail = KuwoPlaylistService.getPlaylistDetail("3000002").getOrThrow().data
        assertEquals(8, detail.songCount)
        assertEquals(8, detail.musicList.size)
        // With 2 and 5, the block must return the songs past the first five, as drop(5) below
        // checks: three of the eight.
        val (header, songs) = KuwoPlaylistDetailBlock("3000002", 2, 5)().getOrThrow()
        assertEquals(detail.name, header.title)
        assertEquals(detail.musicList.drop(5).map { it.name }, songs.map { it.name })
        val fallback = CategoryApiService.getPlaylistSongs("3000002").getOrThrow()
        assertEquals(detail.musicList.map { it.rid }, fallback.data.songs.map { it.id })
        assertEquals(8, fallback.data.songCount)
        assertTrue(CategoryApiService.getPlaylistSongs("1").isFailure)
    }

    @Test
    fun importCountsSongs() = runBlocking {
        assertEquals(8, KuwoImportPlaylistBlock("3000003")().getOrThrow())
    }
}
