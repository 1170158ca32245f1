/*
 * Plays one stored song from position ms. It never offers further pages, and its first page has a
 * null title, so playQueue clears the queue title.
 */
package com.gardavel.music.playback.queues

import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.MediaMetadata

/**
 * One stored song, started at position ms.
 */
class SongQueue(
    val song: SongEntity,
    val position: Long,
) : Queue {
    override fun getCurrentItem(): MediaMetadata? = null

    /**
     * Always one item at index 0.
     */
    override suspend fun getInitialStatus() = QueueStatus(null, listOf(song.toMediaItem()), 0, position)

    override fun isReady() = false

    override suspend fun nextPage(): List<Any> = emptyList()
}
