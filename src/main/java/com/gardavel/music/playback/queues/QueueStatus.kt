package com.gardavel.music.playback.queues

import androidx.media3.common.MediaItem

/**
 * The first page of a queue: its title (null keeps the current one), the items, the item to start
 * at and the position in it.
 */
data class QueueStatus(
    val title: String?,
    val items: List<MediaItem>,
    val mediaItemIndex: Int,
    val position: Long,
)
