/*
 * Plays a fixed list from startIndex at position ms. It never offers further pages: isReady is
 * false and nextPage is empty, so the service appends nothing.
 */
package com.gardavel.music.playback.queues

import androidx.media3.common.MediaItem
import com.gardavel.music.models.MediaMetadata

/**
 * A fixed list of items, started at startIndex.
 */
class PlayQueue(
    val title: String? = null,
    val queue: List<MediaItem>,
    val startIndex: Int = 0,
    val position: Long = 0L,
) : Queue {
    override fun getCurrentItem(): MediaMetadata? = null

    /**
     * A negative startIndex, as when a song is missing from its list, is raised to 0.
     */
    override suspend fun getInitialStatus() = QueueStatus(title, queue, startIndex.coerceAtLeast(0), position)

    override fun isReady() = false

    override suspend fun nextPage(): List<Any> = emptyList()
}
