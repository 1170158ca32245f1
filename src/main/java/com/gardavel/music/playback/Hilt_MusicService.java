/*
 * Base class of the media library service. On the first onCreate it fills the service's database,
 * lyrics helper, library helper and two media caches from the singleton component, and then lets
 * the library service start. The component manager is created once under componentLock and
 * published through the volatile field, so threads that race see a single instance.
 */
package com.gardavel.music.playback;

import androidx.media3.session.MediaLibraryService;

import com.gardavel.music.ServiceComponent;
import com.gardavel.music.SingletonComponent;
import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.lyrics.LyricsHelper;

public abstract class Hilt_MusicService extends MediaLibraryService implements dagger.hilt.internal.c {
   public final Object componentLock = new Object();
   public volatile dagger.hilt.android.internal.managers.j componentManagerCache;
   public boolean injected = false;

   @Override
   public final dagger.hilt.android.internal.managers.j componentManager() {
      // The first null check avoids taking the lock once the cache is set. The second check, made
      // under the lock, stops two threads from each creating a manager.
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
   public void onCreate() {
      // The injected flag makes any later onCreate call skip injection.
      if(!this.injected) {
         this.injected = true;
         MusicServiceComponent injector = (MusicServiceComponent)this.generatedComponent();
         MusicService service = (MusicService)dagger.hilt.internal.e.unsafeCast(this);
         SingletonComponent singletonComponent = ((ServiceComponent)injector).singletonComponent;
         service.database = (MusicDatabase)singletonComponent.musicDatabaseProvider.get();
         dagger.hilt.android.internal.modules.a contextModule;
         // The context module is read once into contextModule and then reused for the library
         // helper on the next line.
         service.lyricsHelper = new LyricsHelper(dagger.hilt.android.internal.modules.b.provideContext(contextModule = singletonComponent.applicationModule));
         service.musicLibraryHelper = new MusicLibraryHelper(dagger.hilt.android.internal.modules.b.provideContext(contextModule),
               (MusicDatabase)singletonComponent.musicDatabaseProvider.get(), (OfflineDownloadManager)singletonComponent.offlineDownloadManagerProvider.get());
         // The download cache and the player cache come from separate providers, even though both
         // are cast to the same cache type.
         service.downloadCache = (androidx.media3.datasource.cache.w)singletonComponent.downloadCacheProvider.get();
         service.playerCache = (androidx.media3.datasource.cache.w)singletonComponent.playerCacheProvider.get();
      }

      super.onCreate();
   }
}
