package com.gardavel.kugou

import com.gardavel.kugou.models.DownloadLyricsResponse
import com.gardavel.kugou.models.SearchLyricsResponse
import com.gardavel.kugou.models.SearchSongResponse
import com.my.kizzy.gateway.KtorConfigBlock
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.util.Base64
import kotlin.math.abs

/** The Kugou lyrics client (JSON also in text/plain and text/html answers: KtorConfigBlock 16). */
object KuGou {
    private val client = HttpClient(OkHttp) { KtorConfigBlock(16)(this) }

    /**
     * The LRC lyrics of the first song found for artist and title whose duration is at most 8 s off
     * [duration] seconds (any when it is not known): song search, then its lyrics candidates, then
     * the first candidate's download.
     */
    suspend fun getLyrics(title: String, artist: String, duration: Int): Result<String> = runCatching {
        val songs = client.get("https://mobileservice.kugou.com/api/v3/search/song") {
            parameter("keyword", "$artist - $title")
            parameter("page", 1)
            parameter("pagesize", 8)
        }.body<SearchSongResponse>().data.info
        for (song in songs.filter { duration <= 0 || abs(it.duration - duration) <= 8 }) {
            val candidate = client.get("https://lyrics.kugou.com/search") {
                parameter("ver", 1)
                parameter("man", "yes")
                parameter("client", "pc")
                parameter("hash", song.hash)
                parameter("duration", song.duration * 1000)
            }.body<SearchLyricsResponse>().candidates.firstOrNull() ?: continue
            val lyrics = client.get("https://lyrics.kugou.com/download") {
                parameter("fmt", "lrc")
                parameter("charset", "utf8")
                parameter("client", "pc")
                parameter("ver", 1)
                parameter("id", candidate.id)
                parameter("accesskey", candidate.accesskey)
            }.body<DownloadLyricsResponse>()
            return@runCatching String(Base64.getDecoder().decode(lyrics.content))
        }
        throw IllegalStateException("Lyrics unavailable")
    }
}
