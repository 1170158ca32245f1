/*
 * Two-level cache: a map in memory is checked first, then SharedPreferences entries whose age is
 * read from a separate key_timestamp value. One Mutex serializes get, put and clearExpired, and
 * the reader and writer callbacks run while it is held. put fills both levels, and get copies a
 * fresh disk hit back into memory.
 */
package com.gardavel.music.cache

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class HomeDataCache(context: Context) {
    internal val json = Json {
        prettyPrint = true
        ignoreUnknownKeys = true
    }
    internal val prefs: SharedPreferences = context.getSharedPreferences("home_data_cache", Context.MODE_PRIVATE)
    private val memoryCache = ConcurrentHashMap<String, CacheItem<*>>()
    private val mutex = Mutex()
    val memoryTtl = 10 * 60 * 1000L
    val diskTtl = 60 * 60 * 1000L

    suspend fun <T> get(key: String, expireTime: Long, reader: (String) -> T?): T? {
        mutex.withLock {
            @Suppress("UNCHECKED_CAST")
            val cacheItem = memoryCache[key] as? CacheItem<T>
            // The bound is inclusive: an item stored at 1000 with expireTime 600000 still serves
            // at 601000. An expired item is bypassed here, not removed.
            if (cacheItem != null && System.currentTimeMillis() <= cacheItem.timestamp + cacheItem.expireTime) {
                Timber.d("从内存缓存获取数据: $key")
                return cacheItem.data
            }

            val timestamp = prefs.getLong("${key}_timestamp", 0L)
            // A missing timestamp reads as 0 and counts as a miss. This check uses the caller's
            // expireTime, not the one given to put.
            if (timestamp > 0 && System.currentTimeMillis() - timestamp < expireTime) {
                val cachedData = reader(key)
                if (cachedData != null) {
                    // Reusing the disk timestamp makes the copied item expire when the disk copy
                    // would, instead of giving it a fresh lifetime.
                    memoryCache[key] = CacheItem(cachedData, timestamp, expireTime)
                    Timber.d("从磁盘缓存获取数据: $key")
                    return cachedData
                }
            }

            Timber.d("缓存未命中: $key")
            return null
        }
    }

    suspend fun <T> put(key: String, data: T, expireTime: Long, writer: (String, T) -> Unit) {
        mutex.withLock {
            val timestamp = System.currentTimeMillis()
            memoryCache[key] = CacheItem(data, timestamp, expireTime)
            // Memory is updated before writer runs, so if writer throws, the item stays in memory
            // with no saved timestamp.
            writer(key, data)
            prefs.edit().putLong("${key}_timestamp", timestamp).apply()
            Timber.d("数据已缓存: $key")
        }
    }

    suspend fun clearExpired() = mutex.withLock {
        val iterator = memoryCache.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val item = entry.value
            // Only memory entries are dropped here. Disk entries stay until they are overwritten,
            // and get filters them by age.
            if (System.currentTimeMillis() > item.timestamp + item.expireTime) {
                iterator.remove()
                Timber.d("清除过期内存缓存: ${entry.key}")
            }
        }
    }
}
