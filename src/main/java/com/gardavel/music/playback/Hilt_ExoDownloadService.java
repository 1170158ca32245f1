/*
 * Base class of the download service. It builds its dependency component lazily, once, and injects
 * the download manager on the first onCreate, before the media download service starts.
 * componentManager uses double-checked locking on componentLock with a volatile cache, so callers
 * that race all get one manager.
 */
package com.gardavel.music.playback;

import androidx.media3.exoplayer.offline.DownloadService;

import com.gushi.music.R;

import com.gardavel.music.ServiceComponent;

public abstract class Hilt_ExoDownloadService extends DownloadService implements dagger.hilt.internal.c {
   public final Object componentLock = new Object();
   public volatile dagger.hilt.android.internal.managers.j componentManagerCache;
   public boolean injected = false;

   public Hilt_ExoDownloadService() {
      // Uses notification id 1 and a 1000 ms update interval. The channel is "download", named by
      // the string resource, and the last argument is 0.
      super(1, 1000L, "download", R.string.action_download, 0);
   }

   @Override
   public final dagger.hilt.android.internal.managers.j componentManager() {
      if(this.componentManagerCache == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManagerCache == null) {
               this.componentManagerCache = new dagger.hilt.android.internal.managers.j(this);
            }
         }
      }
      return this.componentManagerCache;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final void onCreate() {
      // Injection runs before super.onCreate, so downloadUtil is already set when the base service
      // starts.
      if(!this.injected) {
         this.injected = true;
         ExoDownloadServiceComponent injector = (ExoDownloadServiceComponent)this.generatedComponent();
         ((ExoDownloadService)dagger.hilt.internal.e.unsafeCast(this)).downloadUtil =
               (OfflineDownloadManager)((ServiceComponent)injector).singletonComponent.offlineDownloadManagerProvider.get();
      }

      super.onCreate();
   }
}
