package com.gardavel.music.playback.queues

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The first page of a persistent queue: its song, resumed at the stored position.
 */
class LoadQueueBlock(
    val queue: PersistentPlaybackQueue,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> QueueStatus {
    override suspend fun invoke(scope: CoroutineScope): QueueStatus =
        QueueStatus(queue.title, LoadItemsBlock(queue, null).invoke(scope), 0, queue.position.toLong())
}
