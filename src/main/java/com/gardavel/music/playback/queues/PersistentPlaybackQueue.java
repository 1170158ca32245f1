/*
 * A queue that hands item loading and queue loading to G.H with the IO dispatcher, each as a block
 * object holding this queue. Its current item is always null, and it is ready unless requiresId is
 * set while title is still null.
 */
package com.gardavel.music.playback.queues;

import kotlinx.coroutines.G;
import kotlinx.coroutines.Dispatchers;

import com.gardavel.music.models.MediaMetadata;

public final class PersistentPlaybackQueue implements PlaybackQueue {
   public String currentId;
   public int position;
   public String title;
   public boolean requiresId;

   @Override
   public boolean isReady() {
      // Without requiresId the queue is ready at once. With requiresId set, it is ready only after
      // title is set.
      return !this.requiresId || this.title != null;
   }

   @Override
   public Object getItems(kotlin.coroutines.Continuation continuation) {
      return G.H(Dispatchers.getIO(), new LoadItemsBlock(this, (kotlin.coroutines.Continuation)null), continuation);
   }

   @Override
   public MediaMetadata getCurrentItem() {
      return null;
   }

   @Override
   public Object loadQueue(kotlin.coroutines.Continuation continuation) {
      return G.H(Dispatchers.getIO(), new LoadQueueBlock(this, (kotlin.coroutines.Continuation)null), continuation);
   }
}
