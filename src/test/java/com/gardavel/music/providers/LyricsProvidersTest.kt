package com.gardavel.music.providers

import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.playback.MusicService
import com.gardavel.music.ui.screens.ScreenDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The lyrics of a song the user plays are fetched by the app (LrcLib's stand-in, and
 * Kugou's for the song LrcLib lacks) and kept in the lyrics table.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LyricsProvidersTest {
    @Test
    fun lyricsOfThePlayedSongsAreCached() {
        val app = ScreenDriver()
        val database = (app.service as MusicService).database
        // The query is a part of the title, so that the chip of the saved search is not the song.
        for ((query, title, id) in listOf(Triple("Song", "Love Song", "100013"), Triple("晴", "晴天", "100024"))) {
            app.click(app.activity.getString(com.gushi.music.R.string.search))
            app.type(query, submit = true)
            app.await(title)
            app.click(title)
            var lyrics: String? = null
            val end = System.currentTimeMillis() + 15_000
            while (lyrics == null && System.currentTimeMillis() < end) {
                app.idle()
                lyrics = runBlocking { database.dao.lyrics(id).first() }?.lyrics
                Thread.sleep(50)
            }
            assertTrue("$title: $lyrics", lyrics.orEmpty().contains("]$title, line 1"))
        }
    }
}
