package com.gardavel.music.lyrics

import com.gardavel.kugou.KuGou
import com.gardavel.lrclib.LrcLib

/** A source of song lyrics (LRC text, or plain text when it has no timed lyrics). */
interface LyricsProvider {
    val name: String

    /** Lyrics by title, artist and duration in seconds (<= 0 when not known). */
    suspend fun getLyrics(title: String, artist: String, duration: Int): Result<String>
}

object LrcLibLyricsProvider : LyricsProvider {
    override val name = "LrcLib"

    override suspend fun getLyrics(title: String, artist: String, duration: Int) = LrcLib.getLyrics(title, artist, duration)
}

/** Asked only while the setting enable_kugou is on. */
object KuGouLyricsProvider : LyricsProvider {
    override val name = "Kugou"

    override suspend fun getLyrics(title: String, artist: String, duration: Int) = KuGou.getLyrics(title, artist, duration)
}

/** Lyrics one provider found, as the lyrics search lists them. */
data class LyricsEntry(val providerName: String, val lyrics: String)

/** Asks the providers in turn (LrcLib, then Kugou unless left out) for a song's lyrics; the first found wins. */
object LyricsRequest {
    suspend fun load(id: String, title: String, artist: String?, duration: Int, kugou: Boolean = true): Result<String> = runCatching {
        for (provider in listOf(LrcLibLyricsProvider, KuGouLyricsProvider)) {
            if (provider == KuGouLyricsProvider && !kugou) continue
            provider.getLyrics(title, artist.orEmpty(), duration).onSuccess { return@runCatching it }
        }
        throw IllegalStateException("Lyrics not found for $id")
    }
}
