/*
 * A placeholder queue with no items. It has no current item and is never ready, and loading gives
 * a status with a null first field, an empty list, -1 and 0. The shared instance is held in
 * instance.
 */
package com.gardavel.music.playback.queues;

import kotlin.collections.CollectionsKt;

import com.gardavel.music.models.MediaMetadata;

public final class EmptyPlaybackQueue implements PlaybackQueue {
   public static final EmptyPlaybackQueue instance = new EmptyPlaybackQueue();

   @Override
   public MediaMetadata getCurrentItem() {
      return null;
   }

   @Override
   public Object getItems(kotlin.coroutines.Continuation continuation) {
      return CollectionsKt.emptyList();
   }

   @Override
   public Object loadQueue(kotlin.coroutines.Continuation continuation) {
      return new QueueStatus((String)null, CollectionsKt.emptyList(), -1, 0L);
   }

   @Override
   public boolean isReady() {
      return false;
   }
}
