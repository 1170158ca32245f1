/*
 * Pairs a cached value with its store time and lifetime, both in milliseconds.
 */
package com.gardavel.music.cache

data class CacheItem<T>(
    val data: T,
    val timestamp: Long,
    val expireTime: Long
)
