package com.gardavel.music.playback.queues

import com.gardavel.music.models.MediaMetadata

/**
 * A source of songs for MusicService.playQueue: the first items at once, then further pages while
 * hasNextPage is true. preloadItem, when not null, can start before the first page arrives.
 */
interface Queue {
    fun preloadItem(): MediaMetadata?

    suspend fun getInitialStatus(): QueueStatus

    fun hasNextPage(): Boolean

    suspend fun nextPage(): List<Any>
}
