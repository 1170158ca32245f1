/*
 * The contract for a queue source: a current item, a readiness check, and loaders for items and
 * queue status that each take a Continuation.
 */
package com.gardavel.music.playback.queues;

import com.gardavel.music.models.MediaMetadata;

public interface PlaybackQueue {
   MediaMetadata getCurrentItem();

   Object getItems(kotlin.coroutines.Continuation continuation);

   boolean isReady();

   Object loadQueue(kotlin.coroutines.Continuation continuation);
}
