package com.gardavel.music.playback.queues

import androidx.media3.common.MediaItem
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.MediaMetadata
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The items of a persistent queue: the song it was left at, when there is one.
 */
class LoadItemsBlock(
    val queue: PersistentPlaybackQueue,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<MediaItem> {
    override suspend fun invoke(scope: CoroutineScope): List<MediaItem> =
        listOfNotNull(queue.currentId?.let { MediaMetadata(it, queue.title ?: it, emptyList(), -1).toMediaItem() })
}
