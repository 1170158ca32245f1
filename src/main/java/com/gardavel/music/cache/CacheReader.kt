/*
 * Turns JSON stored in SharedPreferences back into Kotlin objects, as the reader function passed
 * to HomeDataCache.get. The constructor fixes which serializer an instance uses. Each call returns
 * null both when nothing is stored and when decoding fails, so the caller treats either case as a
 * cache miss.
 */
package com.gardavel.music.cache

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.network.KuwoPlaylistService.Playlist
import com.gardavel.music.network.KuwoPlaylistService.Ranking
import kotlinx.serialization.builtins.ListSerializer
import timber.log.Timber

/**
 * Reads cached JSON from disk. [kind] selects the data type:
 * 0 = playlist list, 1 = song list, 2 = ranking list, otherwise single playlist.
 */
class CacheReader(private val cache: HomeDataCache, private val kind: Int) : (String) -> Any? {
    override fun invoke(key: String): Any? {
        when (kind) {
            0 -> {
                // The JSON sits under the bare key, while HomeDataCache keeps its timestamp under
                // key plus _timestamp.
                val jsonString = cache.prefs.getString(key, null) ?: return null
                return try {
                    cache.json.decodeFromString(ListSerializer(Playlist.serializer()), jsonString)
                } catch (e: Exception) {
                    Timber.d(e, "解析推荐歌单缓存失败")
                    null
                }
            }
            1 -> {
                val jsonString = cache.prefs.getString(key, null) ?: return null
                return try {
                    cache.json.decodeFromString(ListSerializer(KuwoSong.serializer()), jsonString)
                } catch (e: Exception) {
                    Timber.d(e, "解析每日推荐歌曲缓存失败")
                    null
                }
            }
            2 -> {
                val jsonString = cache.prefs.getString(key, null) ?: return null
                return try {
                    cache.json.decodeFromString(ListSerializer(Ranking.serializer()), jsonString)
                } catch (e: Exception) {
                    Timber.d(e, "解析排行榜列表缓存失败")
                    null
                }
            }
            else -> {
                val jsonString = cache.prefs.getString(key, null) ?: return null
                return try {
                    cache.json.decodeFromString(Playlist.serializer(), jsonString)
                } catch (e: Exception) {
                    Timber.d(e, "解析每日推荐歌单缓存失败")
                    null
                }
            }
        }
    }
}
