/*
 * Drives a music search screen against a remote HTTP search API. Typing into query feeds live
 * keyword suggestions into keys, and search() starts a paged song listing that loadMore() appends
 * to songs ten at a time. parseKeys and parseSongs read the responses from a loose JSON tree. They
 * accept several response shapes and drop malformed items instead of failing. The paging state
 * (page, offset, loading, hasMore) is shared between search and loadMore, so a fresh search must
 * go through search() to reset it before more pages load.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.constants.PauseSearchHistoryKey
import com.gardavel.music.utils.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder

class KuwoSearchViewModel(private val context: Context, val database: MusicDatabase) : ViewModel() {
    /**
     * Each new value triggers a suggestion fetch in the init collector, and search() and
     * loadMore() also read it as the song keyword.
     */
    val query = MutableStateFlow("")
    val searchState = MutableStateFlow(KuwoSearchSuggestionViewState(emptyList()))
    val search = searchState.asStateFlow()
    val keysState = MutableStateFlow<List<String>>(emptyList())
    val keys = keysState.asStateFlow()
    val songsState = MutableStateFlow<List<KuwoSong>>(emptyList())
    val songs = songsState.asStateFlow()
    /**
     * Zero-based page index sent as pn. search() resets it to 0, and each page that parses
     * successfully advances it by one.
     */
    var page = 0
    /**
     * Holds the number of songs in the most recently parsed page. It is reset to 0 by search() and
     * each time the suggestion collector handles a query.
     */
    var offset = 0
    /**
     * Compose state, so UI that reads loading or hasMore recomposes when these values change.
     */
    private val loadingState = mutableStateOf(false)
    /**
     * Starts false, so loadMore() does nothing until search() sets it to true.
     */
    private val hasMoreState = mutableStateOf(false)
    /**
     * Only the latest loadMore job is kept, so search() can cancel a page that is still loading.
     */
    private var loadJob: Job? = null
    /**
     * One client is shared by every request that goes through HttpFetchCoroutine.
     */
    val client = OkHttpClient()
    val json = Json { ignoreUnknownKeys = true }

    init {
        viewModelScope.launch {
            // collectLatest cancels the block for the previous query whenever a newer one arrives.
            query.collectLatest { key ->
                if (key.isEmpty()) {
                    keysState.update {
                        emptyList()
                    }
                    offset = 0
                } else {
                    withContext(Dispatchers.IO) {
                        try {
                            val request = Request.Builder()
                                .url("http://kuwo.cn/api/www/search/searchKey?key=${URLEncoder.encode(key, "UTF-8")}")
                                .build()
                            HttpFetchCoroutine(request).use { response ->
                                if (response.isSuccessful) {
                                    // A missing body gives null here and clears the suggestions,
                                    // as a non-success status does below.
                                    response.body?.string().let {
                                        if (it != null) {
                                            // Example: a body {"data":["ab","ab",""]} yields
                                            // ["ab"] once duplicates and empty strings are
                                            // removed.
                                            json.parseToJsonElement(it).parseKeys().distinct().filter { it.isNotEmpty() }.let { keys ->
                                                keysState.update {
                                                    keys
                                                }
                                            }
                                        } else {
                                            keysState.update {
                                                emptyList()
                                            }
                                        }
                                    }
                                } else {
                                    keysState.update {
                                        emptyList()
                                    }
                                }
                                offset = 0
                            }
                        } catch (e: Exception) {
                            // Any failure, including a JSON parse error, clears the suggestions
                            // rather than leaving stale ones.
                            keysState.update {
                                emptyList()
                            }
                        }
                    }
                }
            }
        }
    }

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    val loading: Boolean get() = loadingState.value
    val hasMore: Boolean get() = hasMoreState.value

    fun loadMore() {
        // Returns at once while a page is loading, after paging has ended, or for an empty
        // keyword.
        if (loading || !hasMore || query.value.isEmpty()) return
        loadJob = viewModelScope.launch {
            setLoading(true)
            try {
                // Reads query when the job runs, so it uses the keyword that search() has just
                // set.
                val queryEncoded = URLEncoder.encode(query.value, "UTF-8")
                val requestSong = Request.Builder()
                    .url("http://www.kuwo.cn/api/www/search/searchMusicBykeyWord?key=$queryEncoded&pn=$page&rn=10")
                    .build()
                // A non-success response gives null. That leaves songs, page and hasMore
                // unchanged, so a later call retries the same page.
                val rawJson = withContext(Dispatchers.IO) {
                    HttpFetchCoroutine(requestSong).use { response ->
                        if (response.isSuccessful) response.body?.string() else null
                    }
                }
                if (rawJson != null) {
                    val parsedSongs = json.parseToJsonElement(rawJson).parseSongs()
                    // Appends rather than replaces, since search() empties the list before the
                    // first page.
                    songsState.update { it + parsedSongs }
                    offset = parsedSongs.size
                    // An empty page ends paging. For example, after pages 0 and 1 return ten songs
                    // each, page is 2. If pn=2 returns nothing, hasMore becomes false and further
                    // calls return at once.
                    hasMoreState.value = parsedSongs.isNotEmpty()
                    page++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // search() cancels the old job and starts a new one that sets loading to true. The
                // isActive check stops the cancelled job's finally block from clearing that new
                // flag.
                if (isActive) setLoading(false)
            }
        }
    }

    /** 新的搜索：清空上次的结果，从第一页开始加载 */
    fun search(keyword: String) {
        // Order matters here. Query is set first so that loadMore reads the new keyword, and this
        // also starts a suggestion fetch. Loading is cleared and hasMore is set before loadMore so
        // that its guard lets the first page through.
        query.value = keyword
        loadJob?.cancel()
        setLoading(false)
        songsState.value = emptyList()
        page = 0
        offset = 0
        hasMoreState.value = true
        loadMore()
    }

    /** 当前输入的搜索建议（输入为空时为热门搜索） */
    fun loadSuggestions() {
        // Unlike the init collector, a non-success response or a null body keeps the current
        // suggestions, and only an exception clears them.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url("http://kuwo.cn/api/www/search/searchKey?key=${URLEncoder.encode(query.value, "UTF-8")}")
                    .build()
                val body = HttpFetchCoroutine(request).use { response -> if (response.isSuccessful) response.body?.string() else null }
                if (body != null) keysState.value = json.parseToJsonElement(body).parseKeys().distinct().filter { it.isNotEmpty() }
            } catch (e: Exception) {
                keysState.value = emptyList()
            }
        }
    }

    /** 记下一次搜索，除非在隐私设置里暂停了搜索记录 */
    fun saveSearchHistory(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the current settings snapshot. A missing pause key counts as not paused, so
            // history is saved by default.
            if (context.dataStore.data.first()[PauseSearchHistoryKey] != true) database.insertSearchHistory(keyword)
        }
    }

    /**
     * Gathers suggestion strings from three shapes, combined in this order: data as an array of
     * strings or {key} objects, data.list as an array of {key} objects, and a top-level list
     * array. Per-item try blocks skip a malformed item without losing the rest. A non-object root
     * or any outer failure gives an empty list.
     */
    private fun JsonElement?.parseKeys(): List<String> {
        return try {
            if (this is JsonObject) {
                val keysList = mutableListOf<String>()
                val dataElem = this["data"]
                if (dataElem is JsonArray) {
                    dataElem.jsonArray.forEach { item ->
                        try {
                            if (item is JsonPrimitive && item.isString) {
                                keysList.add(item.jsonPrimitive.content)
                            } else if (item is JsonObject) {
                                item["key"]?.let { keyItem ->
                                    keyItem.jsonPrimitive.content
                                }?.let { keysList.add(it) }
                            }
                        } catch (e: Exception) { /* ignore per-item errors */ }
                    }
                }

                if (dataElem is JsonObject && "list" in dataElem) {
                    val listElem = dataElem["list"]
                    if (listElem is JsonArray) {
                        listElem.jsonArray.forEach { item ->
                            try {
                                if (item is JsonObject && "key" in item) {
                                    val candidate = item["key"]?.jsonPrimitive?.content
                                    if (candidate != null) keysList.add(candidate)
                                }
                            } catch (e: Exception) { /* ignore */ }
                        }
                    }
                }

                if ("list" in this) {
                    val listElem = this["list"]
                    if (listElem != null && listElem is JsonArray) {
                        listElem.jsonArray.forEach { item ->
                            try {
                                if (item is JsonObject && "key" in item) {
                                    val candidate = item["key"]?.jsonPrimitive?.content
                                    if (candidate != null) keysList.add(candidate)
                                }
                            } catch (e: Exception) { /* ignore */ }
                        }
                    }
                }

                // Example: {"data":{"list":[{"key":"a"},{"key":"a"}]}} gives ["a"]. The whole-tree
                // scan runs only when none of the three shapes produced a key.
                if (keysList.isNotEmpty()) {
                    return keysList.distinct().filter { it.isNotEmpty() }
                } else {
                    // Fall back to collecting every "key" value anywhere in the tree
                    collectKeys(this, mutableListOf()).let {
                        if (it.isNotEmpty()) {
                            return it
                        }
                    }
                }
                emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Walks the tree depth first. It adds each non-empty key value it meets to the shared list,
     * then recurses into every value of an object or item of an array. A key that is not a
     * primitive throws and skips the rest of that object, but the caller's loop carries on. Only
     * the top-level return value is used: the list with duplicates removed, in order of first
     * appearance.
     */
    private fun collectKeys(element: JsonElement, list: MutableList<String>): List<String> {
        try {
            if (element is JsonObject) {
                if ("key" in element) {
                    element["key"]?.let { keyElem ->
                        val candidate = keyElem.jsonPrimitive.content
                        if (candidate.isNotEmpty()) {
                            list.add(candidate)
                        }
                    }
                }
                element.forEach { (_, value) ->
                    collectKeys(value, list)
                }
            } else if (element is JsonArray) {
                element.jsonArray.forEach { item ->
                    collectKeys(item, list)
                }
            }
        } catch (e: Exception) { /* ignore */ }
        return list.distinct().filter { it.isNotEmpty() }
    }

    /**
     * Reads songs only from data.list, and any other shape or an outer failure gives an empty
     * list. mapNotNull drops items that are not objects or that throw.
     */
    private fun JsonElement?.parseSongs(): List<KuwoSong> {
        return try {
            if (this is JsonObject) {
                val dataElem = this["data"]
                if (dataElem is JsonObject && "list" in dataElem) {
                    val listElem = dataElem["list"]
                    if (listElem is JsonArray) {
                        listElem.jsonArray.mapNotNull { item: JsonElement ->
                            fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content

                            if (item is JsonObject) {
                                try {
                                    // Takes the first non-empty value among five picture fields,
                                    // falling back to an empty string.
                                    val pic = item.str("web_albumpic_short")?.takeIf { it.isNotEmpty() }
                                        ?: item.str("albumpic")?.takeIf { it.isNotEmpty() }
                                        ?: item.str("web_albumpic")?.takeIf { it.isNotEmpty() }
                                        ?: item.str("picUrl")?.takeIf { it.isNotEmpty() }
                                        ?: item.str("pic")?.takeIf { it.isNotEmpty() }
                                        ?: ""
                                    // rid is kept twice: as text in musicRid and as a number in
                                    // rid, which becomes 0 when the text is not numeric. For
                                    // example, rid "123" gives musicRid "123" and rid 123, while
                                    // rid "abc" gives rid 0. Missing text fields become empty
                                    // strings, and a missing or non-numeric duration becomes 0.
                                    KuwoSong(
                                        musicRid = item.str("rid") ?: "",
                                        name = item.str("name") ?: "",
                                        artist = item.str("artist") ?: "",
                                        album = item.str("album") ?: "",
                                        duration = item.str("duration")?.toIntOrNull() ?: 0,
                                        pic = pic,
                                        rid = item.str("rid")?.toIntOrNull() ?: 0,
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
