/*
 * Maps an integer kind to one configuration or conversion step, and the Ktor client, JSON and
 * mapping lambdas built from it are run through invoke. Some kinds create new instances with other
 * kinds to fill nested blocks: 2 uses 3 and 4, 3 uses 5, 6 uses 9, 16 uses 17 and 18, 17 uses 19,
 * and 23 uses 20 and 21, which uses 22.
 */
package com.my.kizzy.gateway

import androidx.compose.runtime.bc

import com.gardavel.innertube.encoder.CustomEncoder
import com.gardavel.innertube.models.Run
import com.gardavel.innertube.models.response.LyricsResponse

import com.gardavel.music.db.entities.SongEntity3

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.serialization.kotlinx.json.json

import kotlin.text.k

import kotlinx.serialization.json.JsonBuilder

/** Client setup, JSON settings and small mapping blocks, selected by [kind]. */
class KtorConfigBlock(val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts value to the type its kind expects, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as HttpClientConfig<*>).install(WebSockets)
        1 -> (value as JsonBuilder).run {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
        2 -> {
            val client = value as HttpClientConfig<*>
            client.install(ContentNegotiation) { KtorConfigBlock(3)(this) }

            client.install(HttpTimeout) { KtorConfigBlock(4)(this) }
        }
        3 -> (value as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig).json(kotlinx.serialization.json.Json { KtorConfigBlock(5)(this) })

        4 -> (value as io.ktor.client.plugins.HttpTimeoutConfig).run {
            // Each limit is 30 seconds: connecting, the whole request, and inactivity between
            // socket packets.
            connectTimeoutMillis = 30000L
            requestTimeoutMillis = 30000L
            socketTimeoutMillis = 30000L
        }

        5 -> (value as JsonBuilder).run {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }

        6 -> (value as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig).json(kotlinx.serialization.json.Json { KtorConfigBlock(9)(this) })
        7 -> (value as io.ktor.client.plugins.compression.ContentEncodingConfig).run {
            // These quality values rank the encodings in the request header, with the custom
            // encoder first, then gzip, then deflate.
            customEncoder(CustomEncoder, 1.0f)

            gzip(0.9f)
            deflate(0.8f)
        }

        8 -> (value as DefaultRequest.DefaultRequestBuilder).run {
            // The trailing slash makes relative request paths resolve under v1/.
            url("https://music.youtube.com/youtubei/v1/")
        }
        9 -> (value as JsonBuilder).run {
            ignoreUnknownKeys = true
            // Null properties are left out when encoding, and missing nullable fields decode as
            // null.
            explicitNulls = false
            encodeDefaults = true
        }

        10 -> (value as HeadersBuilder).append("Content-Type", "application/json")
        11 -> (value as Run).text
        12 -> {
            // The group must hold at least one line, and only its first line is formatted.
            val group = value as LyricsResponse.Contents.Section.Renderer.Body.TimedLyrics.LyricsData.Group
            val startTime = group.lines.items[0].cue.startTimeMillis
            // Timestamp in [mm:ss.SSS] form, followed by the line text
            bc.o(
                String.format(
                    "[%02d:%02d.%03d]",
                    startTime / 60000,
                    startTime / 1000 % 60,
                    startTime % 1000
                ),
                k.bl(k.bl(group.lines.items[0].cue.lyric.text, '♪'), ' ')
            )
        }

        13 -> (value as Run).text
        14 -> (value as Run).text
        // A byte becomes two lowercase hex digits, so 10 gives "0a" and -1 gives "ff".
        15 -> "%02x".format(value as Byte)
        16 -> {
            val client = value as HttpClientConfig<*>
            // Responses that are not 2xx throw instead of being returned.
            client.expectSuccess = true
            client.install(ContentNegotiation) { KtorConfigBlock(17)(this) }

            client.install(ContentEncoding) { KtorConfigBlock(18)(this) }
        }
        17 -> (value as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig).run {
            val jsonFormat = kotlinx.serialization.json.Json { KtorConfigBlock(19)(this) }
            json(jsonFormat)
            // The same Json is also registered for HTML and plain-text content types, so bodies
            // labelled that way are still decoded as JSON.
            json(jsonFormat, ContentType.Text.Html)
            json(jsonFormat, ContentType.Text.Plain)
        }

        18 -> (value as io.ktor.client.plugins.compression.ContentEncodingConfig).run {
            gzip()
            deflate()
        }

        19 -> (value as JsonBuilder).run {
            ignoreUnknownKeys = true
            explicitNulls = false
            encodeDefaults = true
        }

        20 -> (value as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig).json(kotlinx.serialization.json.Json { KtorConfigBlock(22)(this) })
        21 -> (value as DefaultRequest.DefaultRequestBuilder).run {
            url("https://lrclib.net")
        }
        22 -> (value as JsonBuilder).run {
            ignoreUnknownKeys = true
            // Lenient parsing accepts input that strict JSON rejects, such as unquoted strings.
            isLenient = true
        }

        23 -> (value as HttpClientConfig<*>).run {
            install(ContentNegotiation) { KtorConfigBlock(20)(this) }


            defaultRequest { KtorConfigBlock(21)(this) }

            expectSuccess = true
        }

        // Integer division truncates toward zero, so 7 gives -3 here and 3 in the next kind.
        24 -> -(value as Int) / 2
        25 -> (value as Int) / 2
        26 -> -(value as Int) / 2
        27 -> (value as Int) / 2
        28 -> (value as JsonBuilder).run {
            ignoreUnknownKeys = true
            // Nulls or unknown enum values for non-nullable properties that have defaults are
            // replaced with those defaults.
            coerceInputValues = true
        }

        else -> value as SongEntity3
    }
}
