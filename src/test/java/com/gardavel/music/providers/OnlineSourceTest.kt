package com.gardavel.music.providers

import com.gardavel.music.SharedNativeRunner
import android.app.Application
import com.gardavel.innertube.InnerTube
import com.gardavel.innertube.InnerTubeApi
import com.gardavel.innertube.models.SongItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J18: an artist's and an album's page, a playlist page and suggestions from the InnerTube stand-in. */
@RunWith(SharedNativeRunner::class)
@Config(application = Application::class)
class OnlineSourceTest {
    @Test
    fun pagesComeFromTheStandIn() = runBlocking {
        LiteralHosts.start()
        val artist = InnerTube.artist("UCartist2").getOrThrow()
        assertEquals("Anna Bell", artist.artist.title)
        assertTrue(artist.songs.all { it.artists.single().name == "Anna Bell" } && artist.albums.isNotEmpty())
        assertEquals(artist.songs, InnerTube.fetchArtistPage("UCartist2").getOrThrow().items)
        val album = InnerTube.album("MPREb_album1").getOrThrow()
        assertEquals("Window", album.album.title)
        assertEquals(listOf("Rain on the Window", "Summer Love", "Northern Wind", "Silver Moon"), album.songs.map { it.title })
        assertTrue(InnerTube.album("MPREb_missing").exceptionOrNull()!!.message!!.contains("NOT_FOUND"))
        assertEquals(8, InnerTubeApi.browsePage("VLPLstandin0").getOrThrow().songs.size)
        InnerTube.config.query = "love"
        assertTrue((InnerTube.fetchSuggestions().getOrThrow().items.first() as SongItem).title.contains("Love"))
    }
}
