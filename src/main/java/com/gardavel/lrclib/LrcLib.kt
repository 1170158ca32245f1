package com.gardavel.lrclib

import com.gardavel.lrclib.models.Track
import com.my.kizzy.gateway.KtorConfigBlock
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlin.math.abs

/** The LrcLib client (base URL and JSON: KtorConfigBlock 23). */
object LrcLib {
    private val client = HttpClient(OkHttp) { KtorConfigBlock(23)(this) }

    /**
     * The synced lyrics (else the plain ones) of the track found by title and artist whose duration
     * is nearest to [duration] seconds and at most 2 s off; any duration when it is not known (<= 0).
     */
    suspend fun getLyrics(title: String, artist: String, duration: Int): Result<String> = runCatching {
        val tracks = client.get("/api/search") {
            parameter("track_name", title)
            parameter("artist_name", artist)
        }.body<List<Track>>()
        tracks.filter { duration <= 0 || abs(it.duration - duration) <= 2 }
            .sortedBy { abs(it.duration - duration) }
            .firstNotNullOfOrNull { it.syncedLyrics ?: it.plainLyrics }
            ?: throw IllegalStateException("Lyrics unavailable")
    }
}
