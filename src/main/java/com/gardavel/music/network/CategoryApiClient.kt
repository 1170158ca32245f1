/*
 * Builds category API requests from lists of feature objects and runs them synchronously with one
 * shared client and a lenient JSON decoder. builderOf pairs the wanted type's serializer with the
 * features, and request() folds them into a header, a path and query parameters, then decodes the
 * body. cacheManager keeps decoded responses in a process-wide map.
 */
package com.gardavel.music.network

import com.gardavel.music.models.Category
import com.gardavel.music.models.CategoryResponse
import com.gardavel.music.models.KuwoPlaylistSongsResponse
import com.gardavel.music.models.Playlist
import com.gardavel.music.models.PlaylistResponse
import com.gardavel.music.models.Song
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Paths of the category API, under the one base URL (apiBase). */
enum class Endpoint(val path: String) {
    CategoryList("/category/playlist/catlist"),
    PlaylistsHigh("/category/top/playlist/highquality"),
    HotPlaylists("/category/top/playlist"),
    PlaylistDetailNew("/category/playlist/detail/new")
}

/** The parts a category API request is built from. */
sealed class ApiFeatures {
    /** The request carries a Cookie header. */
    class Cookie(val value: String = "") : ApiFeatures()

    /**
     * Its type is written out in full because this nested class shadows the top-level Endpoint
     * enum.
     */
    class Endpoint(val endpoint: com.gardavel.music.network.Endpoint) : ApiFeatures()

    /** Query parameters; values are sent as their toString(). */
    class Params(val block: MutableMap<String, Any>.() -> Unit = {}) : ApiFeatures()
}

class ApiRequest<T>(val serializer: KSerializer<T>, val features: List<ApiFeatures>)

/** Builds and runs category API requests (blocking; callers are on IO). */
object apiClient {
    internal val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    internal val client = OkHttpClient()

    /**
     * The reified type resolves the serializer at the call site; nothing is sent until request()
     * runs.
     */
    inline fun <reified T> builderOf(vararg features: ApiFeatures): ApiRequest<T> =
        ApiRequest(serializer<T>(), features.toList())
}

fun <T> ApiRequest<T>.request(): T {
    val request = Request.Builder()
    val params = mutableMapOf<String, Any>()
    // With no Endpoint feature the path stays empty and the request goes to the base URL itself.
    var path = ""
    // Features apply in list order: a later Cookie or Endpoint replaces the earlier one, and all
    // Params blocks fill one map, so a repeated key keeps its last value.
    for (feature in features) {
        when (feature) {
            is ApiFeatures.Cookie -> request.header("Cookie", feature.value)
            is ApiFeatures.Endpoint -> path = feature.endpoint.path
            is ApiFeatures.Params -> feature.block(params)
        }
    }
    val url = (apiBase + path).toHttpUrl().newBuilder()
    params.forEach { (name, value) -> url.addQueryParameter(name, value.toString()) }
    // execute() blocks the calling thread; use closes the response even when the status check or
    // decoding throws.
    return apiClient.client.newCall(request.url(url.build()).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        apiClient.json.decodeFromString(serializer, response.body!!.string())
    }
}

/** Responses kept in memory for the life of the process, keyed by id, page and size. */
object cacheManager {
    private val cache = ConcurrentHashMap<String, Any>()

    fun getCachedCategories() = cache["categories"] as CategoryResponse?

    fun cacheCategories(response: CategoryResponse) {
        cache["categories"] = response
    }

    fun getCachedCategoryPlaylists(id: String, page: Int, pageSize: Int) =
        cache["$id/$page/$pageSize"] as PlaylistResponse?

    fun cacheCategoryPlaylists(id: String, page: Int, pageSize: Int, response: PlaylistResponse) {
        cache["$id/$page/$pageSize"] = response
    }

    fun getCachedPlaylistSongs(id: String, offset: Int, limit: Int) =
        cache["$id/$offset/$limit"] as KuwoPlaylistSongsResponse?

    fun cachePlaylistSongs(id: String, offset: Int, limit: Int, response: KuwoPlaylistSongsResponse) {
        cache["$id/$offset/$limit"] = response
    }
}

/**
 * The status code arrives as a string, so success means exactly "200".
 */
internal val KuwoPlaylistSongsResponse.isSuccess: Boolean get() = code == "200"
internal val KuwoPlaylistSongsResponse.songs: List<Song> get() = data.musiclist
internal val KuwoPlaylistSongsResponse.errorMessage: String get() = msg
internal val PlaylistResponse.playlists: List<Playlist> get() = data.data
/**
 * Every group's categories, concatenated in group order.
 */
internal val CategoryResponse.categories: List<Category> get() = data.flatMap { it.data }
