/*
 * Encodes a value to JSON and stores it in SharedPreferences under the key, as the writer passed
 * to HomeDataCache.put. The constructor's kind chooses both the cast applied to the untyped value
 * and the serializer. Encoding errors are logged and swallowed, so invoke returns normally and put
 * goes on to save a timestamp.
 */
package com.gardavel.music.cache

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.network.KuwoPlaylistService.Playlist
import com.gardavel.music.network.KuwoPlaylistService.Ranking
import kotlinx.serialization.builtins.ListSerializer
import timber.log.Timber

/**
 * Writes cached data to disk as JSON. [kind] selects the data type:
 * 0 = single playlist, 1 = playlist list, 2 = ranking list, otherwise song list.
 */
class CacheWriter(private val cache: HomeDataCache, private val kind: Int) : (String, Any?) -> Unit {
    override fun invoke(key: String, value: Any?) {
        when (kind) {
            0 -> {
                // The cast sits outside the try, so a value of another type throws
                // ClassCastException out of invoke, and put then never saves the timestamp.
                val playlist = value as Playlist
                try {
                    val jsonString = cache.json.encodeToString(Playlist.serializer(), playlist)
                    // apply() commits asynchronously, so invoke can return before the string
                    // reaches disk.
                    cache.prefs.edit().putString(key, jsonString).apply()
                    Timber.d("每日推荐歌单已缓存到磁盘")
                } catch (e: Exception) {
                    Timber.d(e, "缓存每日推荐歌单失败")
                }
            }
            1 -> {
                // Only the List part of this cast is checked at runtime, so a wrong element type
                // fails during encoding and is caught below.
                val playlists = value as List<Playlist>
                try {
                    val jsonString = cache.json.encodeToString(ListSerializer(Playlist.serializer()), playlists)
                    cache.prefs.edit().putString(key, jsonString).apply()
                    Timber.d("推荐歌单已缓存到磁盘")
                } catch (e: Exception) {
                    Timber.d(e, "缓存推荐歌单失败")
                }
            }
            2 -> {
                val rankings = value as List<Ranking>
                try {
                    val jsonString = cache.json.encodeToString(ListSerializer(Ranking.serializer()), rankings)
                    cache.prefs.edit().putString(key, jsonString).apply()
                    Timber.d("排行榜列表已缓存到磁盘")
                } catch (e: Exception) {
                    Timber.d(e, "缓存排行榜列表失败")
                }
            }
            else -> {
                val songs = value as List<KuwoSong>
                try {
                    val jsonString = cache.json.encodeToString(ListSerializer(KuwoSong.serializer()), songs)
                    cache.prefs.edit().putString(key, jsonString).apply()
                    Timber.d("每日推荐歌曲已缓存到磁盘")
                } catch (e: Exception) {
                    Timber.d(e, "缓存每日推荐歌曲失败")
                }
            }
        }
    }
}
