/*
 * Holds the home screen's data as four read-only StateFlows: the daily playlist, the daily songs,
 * the recommended playlists and the rankings. Each is backed by an internal mutable flow, and a
 * refreshing flag sits beside them. When the model is built, a preload on the IO dispatcher calls
 * refreshAll if any core value is empty. refreshAll first publishes whatever HomeDataCache
 * returns, then loads rankings and recommended playlists from the network in parallel and waits
 * for both. The recommended load may choose a new daily playlist at random and fetch its first
 * three songs, and each network result is written back under the same key it was read from.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.cache.CacheReader
import com.gardavel.music.cache.CacheWriter
import com.gardavel.music.cache.HomeDataCache
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.network.CategoryApiService
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.network.KuwoRecommendedPlaylistsBlock
import com.gardavel.music.playback.MusicServiceConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.random.Random

/**
 * The context is used only to build the HomeDataCache.
 */
class HomeViewModel(
    context: Context,
    val playbackConnection: MusicServiceConnector,
    private val database: MusicDatabase) : ViewModel() {

    /**
     * Shared by the cache reads in refreshAll and the writes in the load methods, which use the
     * same string keys and the same TTL per key.
     */
    internal val cache = HomeDataCache(context)
    /**
     * Set to true only while refreshAll runs; its finally block resets it even on an exception or
     * cancellation.
     */
    internal val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()
    internal val busyState = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyState.asStateFlow()

    /**
     * Stays null until the cache or the network supplies a playlist; needsRefresh treats null as
     * missing data.
     */
    internal val _dailyPlaylist = MutableStateFlow<KuwoPlaylistService.Playlist?>(null)
    val dailyPlaylist: StateFlow<KuwoPlaylistService.Playlist?> = _dailyPlaylist.asStateFlow()
    /**
     * Holds at most three songs, because both song loaders apply take(3).
     */
    internal val _dailySongs = MutableStateFlow<List<KuwoPlaylistService.KuwoSong>>(emptyList())
    val dailySongs: StateFlow<List<KuwoPlaylistService.KuwoSong>> = _dailySongs.asStateFlow()
    internal val _recommendedPlaylists = MutableStateFlow<List<KuwoPlaylistService.Playlist>>(emptyList())
    val recommendedPlaylists: StateFlow<List<KuwoPlaylistService.Playlist>> = _recommendedPlaylists.asStateFlow()
    internal val _rankingLists = MutableStateFlow<List<KuwoPlaylistService.Ranking>>(emptyList())
    val rankingLists: StateFlow<List<KuwoPlaylistService.Ranking>> = _rankingLists.asStateFlow()
    
    /**
     * The two launches are independent, so the cleanup does not wait for the preload to finish.
     */
    init {
        Timber.i("初始化KuwoHomeViewModel")
        // 立即异步预加载数据
        viewModelScope.launch(Dispatchers.IO) {
            preloadData()
        }
        // 异步执行缓存清理
        viewModelScope.launch { CacheCleanupLambda(this@HomeViewModel)() }
    }

    /**
     * Exceptions are caught and logged here so that a failed preload does not escape the launched
     * coroutine.
     */
    private suspend fun preloadData() {
        try {
            // With the initial null and empty values this returns true, so a fresh model refreshes
            // unless another path has already filled all three flows.
            if (needsRefresh()) {
                refreshAll()
            }
        } catch (e: Exception) {
            Timber.e(e, "预加载数据失败")
            e.printStackTrace()
        }
    }

    /**
     * 刷新所有数据
     */
    internal suspend fun refreshAll() {
        // Raised before the cache step, so the UI shows refreshing while cached values are being
        // loaded too.
        _refreshing.value = true
        try {
            // 首先尝试从本地缓存加载数据
            withContext(Dispatchers.IO) {
                try {
                    // Cached values are published before any network call, so the screen can show
                    // them first; each non-null entry replaces its flow. An exception aborts the
                    // remaining cache reads, but the network step below still runs.
                    val cachedPlaylist = cache.get("daily_recommend_playlist", 
                        cache.diskTtl, CacheReader(cache, 3)) as KuwoPlaylistService.Playlist?
                    if (cachedPlaylist != null) {
                        _dailyPlaylist.value = cachedPlaylist
                        Timber.i("从缓存加载每日推荐歌单")
                    }
                    
                    val cachedSongs = cache.get("daily_recommend_songs", 
                        cache.diskTtl, CacheReader(cache, 1)) as List<KuwoPlaylistService.KuwoSong>?
                    if (cachedSongs != null) {
                        _dailySongs.value = cachedSongs
                        Timber.i("从缓存加载每日推荐歌曲")
                    }
                    
                    val cachedPlaylists = cache.get("recommended_playlists", 
                        cache.memoryTtl, CacheReader(cache, 0)) as List<KuwoPlaylistService.Playlist>?
                    if (cachedPlaylists != null) {
                        _recommendedPlaylists.value = cachedPlaylists
                        Timber.i("从缓存加载推荐歌单")
                    }
                    
                    val cachedRankings = cache.get("ranking_lists", 
                        cache.memoryTtl, CacheReader(cache, 2)) as List<KuwoPlaylistService.Ranking>?
                    if (cachedRankings != null) {
                        _rankingLists.value = cachedRankings
                        Timber.i("从缓存加载排行榜列表")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "从本地缓存加载数据失败，将从网络加载")
                }
            }
            
            // 然后从网络加载最新数据
            // 分别处理每个任务，避免一个失败影响其他任务
            withContext(Dispatchers.IO) {
                // 使用viewModelScope来并行加载，但确保所有任务都完成
                viewModelScope.launch {
                    // 使用async来并行执行，但需要等待所有任务完成
                    val loadRankingTask = async {
                        // Both tasks are children of a job that is joined, so refreshAll, and with
                        // it the refreshing flag, stays active until both finish. Each task
                        // catches its own exception so one failure does not cancel its sibling.
                        try {
                            loadRankingLists()
                        } catch (e: Exception) {
                            Timber.e(e, "加载排行榜列表失败")
                        }
                    }
                    
                    // This task also drives the daily playlist and the daily songs, so refreshAll
                    // waits for the song fetch too.
                    val loadRecommendedTask = async {
                        try {
                            loadRecommendedPlaylists()
                        } catch (e: Exception) {
                            Timber.e(e, "加载推荐歌单失败")
                        }
                    }
                    
                    // 等待所有任务完成（不管成功失败）
                    awaitAll(loadRankingTask, loadRecommendedTask)
                }.join()
            }
        } finally {
            // Runs only after the join, once both loaders have completed or failed.
            _refreshing.value = false
        }
    }

    internal suspend fun loadRankingLists() {
        try {
            // A failed request returns early and leaves the current flow and cache untouched; an
            // empty flattened result is ignored the same way.
            val response = KuwoPlaylistService.getRankingList().getOrNull() ?: return
            val rankings = flattenRankings(response)
            if (rankings.isNotEmpty()) {
                _rankingLists.value = rankings
                cache.put("ranking_lists", rankings, cache.memoryTtl, CacheWriter(cache, 2))
                Timber.i("成功加载排行榜列表: ${rankings.size}个")
            }
        } catch (e: Exception) {
            Timber.e(e, "加载排行榜列表失败")
            e.printStackTrace()
        }
    }

    internal suspend fun loadRecommendedPlaylists() {
        try {
            Timber.i("开始加载推荐歌单")
            // A null result keeps whatever recommended list the cache already supplied.
            val response = KuwoRecommendedPlaylistsBlock(1, 30, "")().getOrNull() ?: return
            // Each block item is mapped into a Playlist, with songCount passed by name and the
            // other fields by position.
            val playlists = response.map { KuwoPlaylistService.Playlist(it.id, it.cover, it.title, it.playCount, it.description, it.subtitle, songCount = it.songCount) }
            if (playlists.isNotEmpty()) {
                _recommendedPlaylists.value = playlists
                cache.put("recommended_playlists", playlists, cache.memoryTtl, CacheWriter(cache, 1))

                // The current daily playlist is kept while its id still appears in the fresh list.
                // For example, if the cached daily id is absent from 30 new playlists, a random
                // index from 0 to 29 is chosen and its songs are reloaded. If the id is present,
                // nothing here changes and the cached daily songs stay.
                val currentDaily = _dailyPlaylist.value
                if (currentDaily == null || !playlists.any { it.id == currentDaily.id }) {
                    // The list is non-empty at this point, so the bound passed to nextInt is at
                    // least 1.
                    val selectedPlaylist = playlists[Random.nextInt(playlists.size)]
                    _dailyPlaylist.value = selectedPlaylist
                    cache.put("daily_recommend_playlist", selectedPlaylist, cache.diskTtl, CacheWriter(cache, 0))
                    // This call suspends, so loadRecommendedPlaylists returns only after the song
                    // fetch has been attempted.
                    loadDailySongs(selectedPlaylist.id)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "加载推荐歌单失败")
            e.printStackTrace()
        }
    }

    /**
     * 检查是否需要刷新数据
     */
    internal fun needsRefresh(): Boolean {
        // Only the current flow values are checked, and dailySongs is not among them, so a daily
        // playlist with no songs does not force a refresh. If the check throws, it returns true,
        // which favours reloading.
        return try {
            // 检查基本数据是否为空，而不是检查刷新状态
            if (_dailyPlaylist.value == null || 
                _recommendedPlaylists.value.isEmpty() || 
                _rankingLists.value.isEmpty()) {
                Timber.i("检测到空数据，需要刷新")
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Timber.e(e, "检查刷新条件失败")
            true
        }
    }

    /** 展平排行榜数据 */
    private fun flattenRankings(response: KuwoPlaylistService.RankingListResponse): ArrayList<KuwoPlaylistService.Ranking> {
        // The accumulator is returned even from the catch block, so a failure part-way yields the
        // rankings collected so far.
        val allRankings = ArrayList<KuwoPlaylistService.Ranking>()
        
        try {
            // 排行榜都在第一层的分类子项中
            response.child?.forEach { category ->
                Timber.i("排行榜分类: ${category.disname}")
                category.child?.let { rankings ->
                    allRankings.addAll(rankings)
                    Timber.i("添加了 ${rankings.size} 个排行榜，来自分类: ${category.disname}")
                }
            }
            
            // 如果仍然没有找到排行榜，尝试取第一个分类的子项
            if (allRankings.isEmpty()) {
                response.child?.let { categories ->
                    if (categories.isNotEmpty()) {
                        categories.firstOrNull()?.child?.let { rankings ->
                            allRankings.addAll(rankings)
                        }
                    }
                }
            }
            
            Timber.i("总共提取了 ${allRankings.size} 个排行榜")
            return allRankings
        } catch (e: Exception) {
            Timber.e(e, "提取排行榜数据失败")
            e.printStackTrace()
            return allRankings
        }
    }

    /**
     * Tries the primary detail service first, then the category service, and publishes and caches
     * at most the first three songs from whichever returns a non-empty list.
     */
    private suspend fun loadDailySongs(playlistId: String) {
        try {
            Timber.i("开始加载每日推荐歌曲: $playlistId")
            // 首先尝试使用KuwoPlaylistService获取歌单详情
            val detailResult = KuwoPlaylistService.getPlaylistDetail(playlistId)
            val detail = detailResult.getOrNull()
            
            // The early return means the fallback runs only when the primary call failed or
            // returned an empty music list.
            if (detail != null && detail.data.musicList.isNotEmpty()) {
                val songs = detail.data.musicList.take(3)
                _dailySongs.value = songs
                cache.put("daily_recommend_songs", songs, cache.diskTtl, CacheWriter(cache, 3))
                Timber.i("成功加载每日推荐歌曲: ${songs.size}首")
                return
            }
            // An empty but successful primary result logs nothing here, yet the fallback is still
            // tried.
            detailResult.exceptionOrNull()?.let { error ->
                Timber.e(error, "KuwoPlaylistService加载失败，尝试备选方法")
            }
            
            // 如果KuwoPlaylistService失败，尝试使用CategoryApiService作为备选
            val fallbackResult = CategoryApiService.getPlaylistSongs(playlistId)
            val response = fallbackResult.getOrNull()
            if (response != null && response.data.musicList.isNotEmpty()) {
                // The duration string is parsed to an Int, falling back to 0; for example "215"
                // becomes 215, while "3:35" becomes 0.
                val songs = response.data.musicList
                // 转换为KuwoPlaylistService.KuwoSong
                val kuwoSongs = songs.take(3).map { categorySong ->
                    KuwoPlaylistService.KuwoSong(
                        rid = categorySong.rid,
                        name = categorySong.name,
                        artist = categorySong.artist,
                        artistId = categorySong.artistId,
                        album = categorySong.album,
                        albumId = categorySong.albumId,
                        songTimeMinutes = categorySong.songTimeMinutes,
                        listenFee = categorySong.duration,
                        duration = categorySong.duration.toIntOrNull() ?: 0
                    )
                }
                _dailySongs.value = kuwoSongs
                cache.put("daily_recommend_songs", kuwoSongs, cache.diskTtl, CacheWriter(cache, 3))
                Timber.i("备选方法成功加载每日推荐歌曲: ${kuwoSongs.size}首")
            }
            // If both sources fail, or the fallback returns an empty list, _dailySongs keeps its
            // previous value, which may be cached songs from an earlier playlist.
            fallbackResult.exceptionOrNull()?.let { error ->
                Timber.e(error, "备选方法也失败")
                error.printStackTrace()
            }
        } catch (e: Exception) {
            Timber.e(e, "加载每日推荐歌曲异常")
            e.printStackTrace()
        }
    }

}
