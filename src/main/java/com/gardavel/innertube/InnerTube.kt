/*
 * Each request goes out as a JSON POST. Its body always holds a fixed context.client object plus
 * the caller's non-null fields, and the answer is decoded into the type the caller names.
 * Replacing the OkHttp client rebuilds the Ktor client around it, so later requests go through the
 * new one. Error statuses throw inside runCatching and come back as a failed Result. browse and
 * browseSections reshape the decoded BrowseResult into display rows.
 */
package com.gardavel.innertube

import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.innertube.models.SearchSuggestions
import com.gardavel.innertube.pages.AlbumPage
import com.gardavel.innertube.pages.ArtistPage
import com.gardavel.innertube.pages.BrowseResult
import com.gardavel.innertube.pages.PageResult
import com.gardavel.innertube.pages.PageRow
import com.gardavel.innertube.pages.Section
import com.gardavel.innertube.pages.SectionsPage
import com.gardavel.music.models.ItemsPage
import com.my.kizzy.gateway.KtorConfigBlock
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.OkHttpClient

/**
 * The older online source's client: JSON POSTs under youtubei/v1/ (KtorConfigBlock 6 to 10). Its
 * HTTP client carries the proxy setting that the download code reuses. Failures come back as
 * Result failures; a missing id fails with the server's NOT_FOUND in the message.
 */
object InnerTube {
    var client: OkHttpClient = OkHttpClient()
        set(value) {
            field = value
            // Rebuilding here keeps http paired with the current OkHttp client, so later requests
            // use the new engine settings.
            http = newHttp(value)
        }

    /** The search text the suggestions are asked for, written by SearchTermCollector. */
    @JvmField
    val config = InnerTubeConfig()

    /**
     * This must stay below client because object properties initialise in declaration order and
     * newHttp reads client's value.
     */
    @PublishedApi
    internal var http = newHttp(client)

    private fun newHttp(okHttp: OkHttpClient) = HttpClient(OkHttp) {
        engine { preconfigured = okHttp }
        // With expectSuccess set, Ktor throws on a non-2xx status. post's runCatching then turns
        // that into a failed Result instead of decoding an error body.
        expectSuccess = true
        install(ContentNegotiation) { KtorConfigBlock(6)(this) }
        install(ContentEncoding) { KtorConfigBlock(7)(this) }
        defaultRequest {
            KtorConfigBlock(8)(this)
            KtorConfigBlock(10)(headers)
        }
    }

    /**
     * A null field value leaves its key out of the body, so callers can pass optional parameters
     * straight through; for example, browse with params null sends only browseId. T is reified
     * because body<T>() needs the concrete type to pick a deserializer at each call site.
     */
    internal suspend inline fun <reified T> post(path: String, vararg fields: Pair<String, String?>): Result<T> = runCatching {
        http.post(path) {
            contentType(ContentType.Application.Json)
            setBody(
                buildJsonObject {
                    putJsonObject("context") {
                        putJsonObject("client") {
                            put("clientName", "WEB_REMIX")
                            put("clientVersion", "1.20240101.01.00")
                        }
                    }
                    for ((name, value) in fields) if (value != null) put(name, value)
                },
            )
        }.body<T>()
    }

    /**
     * Each Shelf becomes a PageRow with its title and items. The answer's title, which may be
     * null, becomes the header.
     */
    suspend fun browse(browseId: String, params: String?): Result<PageResult> =
        post<BrowseResult>("browse", "browseId" to browseId, "params" to params).map { result ->
            PageResult(result.title, result.sections.map { PageRow(it.title, it.items) })
        }

    /**
     * This sends the same request as browse without params; only the decoded type differs, here
     * and in artist.
     */
    suspend fun album(browseId: String): Result<AlbumPage> = post("browse", "browseId" to browseId)

    suspend fun artist(browseId: String): Result<ArtistPage> = post("browse", "browseId" to browseId)

    /** The artist's songs, as one page. */
    suspend fun fetchArtistPage(browseId: String): Result<ItemsPage> = artist(browseId).map { ItemsPage(it.songs, null) }

    /** Suggestions for the current config.query. */
    suspend fun fetchSuggestions(): Result<SearchSuggestions> =
        post("music/get_search_suggestions", "input" to config.query.orEmpty())
}

/** The pages that are stored or shown as sections. */
object InnerTubeApi {
    /** A playlist's page with its songs. */
    suspend fun browsePage(browseId: String): Result<OnlinePlaylist> = InnerTube.post("browse", "browseId" to browseId)

    /**
     * Unlike browse, this drops the answer's title and keeps only the shelves.
     */
    suspend fun browseSections(browseId: String): Result<SectionsPage> =
        InnerTube.post<BrowseResult>("browse", "browseId" to browseId).map { result ->
            SectionsPage(result.sections.map { Section(it.title, it.items) })
        }
}

class InnerTubeConfig {
    @JvmField
    var query: String? = null

    @JvmField
    var searchTerms: Collection<String> = emptySet()
}
