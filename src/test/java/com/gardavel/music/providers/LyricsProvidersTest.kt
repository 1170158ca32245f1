package com.gardavel.music.providers

import com.gardavel.music.lyrics.KuGouLyricsProvider
import com.gardavel.music.lyrics.LrcLibLyricsProvider
import com.gardavel.music.lyrics.LyricsRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J15: a song's lyrics from the LrcLib stand-in, and from Kugou's for the song LrcLib lacks. */
class LyricsProvidersTest {
    @Test
    fun lyricsComeFromTheProviders() = runBlocking {
        LiteralHosts.start()
        val lrclib = LyricsRequest.load("100013", "Love Song", "Anna Bell", 222).getOrThrow()
        assertTrue(lrclib, lrclib.contains("[00:44.10]Love Song, line 1"))
        assertTrue(LrcLibLyricsProvider.getLyrics("晴天", "The Lanterns", 269).isFailure)
        val kugou = LyricsRequest.load("100024", "晴天", "The Lanterns", 269).getOrThrow()
        assertEquals(kugou, KuGouLyricsProvider.getLyrics("晴天", "The Lanterns", 269).getOrThrow())
        assertTrue(kugou, kugou.startsWith("[00:00.00]晴天 - The Lanterns"))
        assertTrue(LyricsRequest.load("100024", "晴天", "The Lanterns", 269, kugou = false).isFailure)
    }
}
