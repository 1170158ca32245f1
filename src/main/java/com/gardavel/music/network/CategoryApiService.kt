/*
 * Loads the category list, the playlists of one category and the songs of one playlist, each on
 * the IO dispatcher with the same steps: ask cacheManager for a stored answer keyed by the
 * arguments, return it on a hit, otherwise build a request through apiClient with a cookie, an
 * endpoint and parameters, store the response and return it. These three fetches wrap every
 * outcome in a Result, so errors from the cache, the network or parsing reach callers as
 * Result.failure instead of being thrown. A separate test method walks a chain of endpoints and
 * returns the first response it reaches, throwing if even the last one fails.
 */
package com.gardavel.music.network

import com.gardavel.music.models.CategoryResponse
import com.gardavel.music.models.KuwoPlaylistSongsResponse
import com.gardavel.music.models.PlaylistResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import timber.log.Timber

object CategoryApiService {
    /**
     * Returns the object itself, so code that goes through instance and code that names the object
     * share the same client and settings.
     */
    val instance: CategoryApiService get() = this
    
    /**
     * Parsing ignores JSON keys the models do not declare, and lenient mode accepts relaxed syntax
     * such as unquoted strings.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    
    /**
     * Every call through this client is logged twice by the interceptor: method and URL before
     * sending, status and message after. The response is passed back unchanged.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)  // 连接超时时间
        .readTimeout(10, TimeUnit.SECONDS)    // 读取超时时间
        .writeTimeout(10, TimeUnit.SECONDS)   // 写入超时时间
        .retryOnConnectionFailure(true)       // 启用连接失败重试
        .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))  // 连接池
        .addInterceptor { chain ->
            val request = chain.request()
            Timber.d("发送请求: ${request.method} ${request.url}")
            // proceed runs the rest of the chain; if it throws, the exception leaves the
            // interceptor and the second log line is skipped.
            val response = chain.proceed(request)
            Timber.d("收到响应: ${response.code} ${response.message}, URL: ${request.url}")
            response
        }
        .build()
    
    /**
     * 获取分类标签列表
     */
    suspend fun getCategories(): Result<CategoryResponse> {
        return try {
            val categories = withContext(Dispatchers.IO) {
                // 检查是否有缓存数据
                val cachedData = cacheManager.getCachedCategories()
                // A cache hit skips the network entirely; return@withContext leaves only the IO
                // block, so the cached value is still wrapped by Result.success below.
                if (cachedData != null) {
                    return@withContext cachedData
                }
                
                val response = apiClient.builderOf<CategoryResponse>(
                    ApiFeatures.Cookie(),
                    ApiFeatures.Endpoint(Endpoint.CategoryList),
                    ApiFeatures.Params {
                        put("show_all", true)
                    }
                ).request()

                // 缓存数据
                cacheManager.cacheCategories(response)
                // The response is cached before it is returned so the next call can hit. If
                // caching throws, the fetched data is dropped and the call returns a failure.
                response
            }
            Result.success(categories)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    
    /**
     * 获取指定分类的歌单列表
     */
    suspend fun getCategoryPlaylists(categoryId: String, page: Int = 1, pageSize: Int = 30): Result<PlaylistResponse> {
        return try {
            val playlists = withContext(Dispatchers.IO) {
                // The cache key is "cat_" plus the ID's hashCode; page and pageSize are passed
                // separately, so each page of a category is cached on its own.
                val uniqueId = "cat_${categoryId.hashCode()}"
                
                // 先检查缓存
                val cached = cacheManager.getCachedCategoryPlaylists(uniqueId, page, pageSize)
                if (cached != null) {
                    Timber.d("从缓存获取分类歌单: $categoryId page=$page")
                    return@withContext cached
                }
                
                val response = apiClient.builderOf<PlaylistResponse>(
                    ApiFeatures.Cookie(),
                    ApiFeatures.Endpoint(Endpoint.PlaylistsHigh),
                    ApiFeatures.Params {
                        put("cat", categoryId)
                        put("limit", pageSize)
                        // The page number becomes an item offset, e.g. page 3 with pageSize 30
                        // gives offset 60 and page 1 gives 0. Page must be at least 1, or the
                        // offset goes negative.
                        put("offset", (page - 1) * pageSize)
                        put("order", "hot")  // 添加排序参数
                    }
                ).request()
                
                // 缓存数据
                cacheManager.cacheCategoryPlaylists(uniqueId, page, pageSize, response)
                
                response
            }
            Result.success(playlists)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    
    /**
     * 根据ID获取歌单详情和歌曲列表
     */
    suspend fun getPlaylistSongs(playlistId: String, offset: Int = 0, limit: Int = 1000): Result<KuwoPlaylistSongsResponse> {
        return try {
            val songs = withContext(Dispatchers.IO) {
                // Same key scheme as the category playlists, with a "playlist_" prefix, plus
                // offset and limit.
                val uniqueId = "playlist_${playlistId.hashCode()}"
                
                // 先检查缓存
                val cached = cacheManager.getCachedPlaylistSongs(uniqueId, offset, limit)
                if (cached != null) {
                    Timber.d("从缓存获取歌单歌曲: $playlistId offset=$offset")
                    return@withContext cached
                }
                
                val response = apiClient.builderOf<KuwoPlaylistSongsResponse>(
                    ApiFeatures.Cookie(),
                    ApiFeatures.Endpoint(Endpoint.PlaylistDetailNew),
                    ApiFeatures.Params {
                        put("id", playlistId)
                        put("offset", offset)
                        put("limit", limit)
                    }
                ).request()
                
                // 只要有部分数据就返回成功
                if (response.isSuccess || response.songs.isNotEmpty()) {
                    // 缓存数据
                    cacheManager.cachePlaylistSongs(uniqueId, offset, limit, response)
                    // Partial data counts as success: a response with isSuccess false but a
                    // non-empty song list is still cached and returned.
                    response
                } else {
                    // Only a response with neither a success flag nor songs fails. Nothing is
                    // cached then, so the next call goes to the network again.
                    throw Exception("API调用失败: ${response.errorMessage}")
                }
            }
            Result.success(songs)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    
    /**
     * 测试歌单分类API是否可用
     */
    suspend fun testCategoryPlaylistsApi(categoryId: String): Any? {
        // Tries the following in order and returns the first result reached: PlaylistsHigh with
        // limit 10 if it has playlists; else PlaylistsHigh for the first category in CategoryList;
        // else HotPlaylists. Any exception in that chain leads to one more HotPlaylists request.
        // This method has no cache and no Result wrapper, so the last failure is thrown to the
        // caller.
        return withContext(Dispatchers.IO) {
            try {
                // 先请求精品歌单
                val response = apiClient.builderOf<PlaylistResponse>(
                    ApiFeatures.Cookie(),
                    ApiFeatures.Endpoint(Endpoint.PlaylistsHigh),
                    ApiFeatures.Params {
                        put("limit", 10) // 减少测试请求的数据量
                        put("offset", 0)
                    }
                ).request<PlaylistResponse>()
                
                if (response.playlists.isNotEmpty()) {
                    Timber.i("歌单分类API测试成功，使用playlistsHigh端点替代")
                    return@withContext response
                }
                
                // 没有返回歌单时，尝试获取分类列表
                val catsResponse = apiClient.builderOf<CategoryResponse>(
                    ApiFeatures.Cookie(),
                    ApiFeatures.Endpoint(Endpoint.CategoryList),
                    ApiFeatures.Params()
                ).request<CategoryResponse>()
                
                if (catsResponse.categories.isNotEmpty()) {
                    // Only the first category is tried, and its playlist response is returned as
                    // is, even if it is empty.
                    val firstCatId = catsResponse.categories[0].id
                    Timber.i("从分类列表获取到ID: $firstCatId，尝试再次获取歌单")
                    
                    // 使用获取到的分类ID再次尝试
                    val catPlaylistResponse = apiClient.builderOf<PlaylistResponse>(
                        ApiFeatures.Cookie(),
                        ApiFeatures.Endpoint(Endpoint.PlaylistsHigh),
                        ApiFeatures.Params {
                            put("cat", firstCatId)
                            put("limit", 10)
                        }
                    ).request<PlaylistResponse>()
                    
                    return@withContext catPlaylistResponse
                }
                
                // 最后尝试使用热门歌单
                return@withContext apiClient.builderOf<PlaylistResponse>(
                    ApiFeatures.Cookie(),
                    ApiFeatures.Endpoint(Endpoint.HotPlaylists),
                    ApiFeatures.Params()
                ).request<PlaylistResponse>()
            } catch (e: Exception) {
                Timber.e(e, "测试歌单API时出错")
                // 出错时返回热门歌单接口
                try {
                    // The fallback request runs in its own try, so its error, not the first one,
                    // is logged and rethrown.
                    return@withContext apiClient.builderOf<PlaylistResponse>(
                        ApiFeatures.Cookie(),
                        ApiFeatures.Endpoint(Endpoint.HotPlaylists),
                        ApiFeatures.Params()
                    ).request<PlaylistResponse>()
                } catch (e2: Exception) {
                    Timber.e(e2, "尝试最后的热门歌单API时出错")
                    throw e2
                }
            }
        }
    }
}
