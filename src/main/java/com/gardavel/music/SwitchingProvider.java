/*
 * Builds the singleton dependency chosen by id. Dependencies between bindings are fetched through
 * the component's own providers rather than built again, so the database, the download cache, the
 * player cache and the StandaloneDatabaseProvider from factory2 are shared objects. The download
 * manager and both caches all take that same StandaloneDatabaseProvider.
 */
package com.gardavel.music;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.playback.MusicServiceConnector;
import com.gardavel.music.playback.OfflineDownloadManager;

import java.io.File;

/**
 * One singleton binding per id; SingletonComponent wraps each in DoubleCheck. 0 database, 1 offline
 * download manager, 2 download index database, 3 download cache, 4 player cache, 5 service connector.
 */
public final class SwitchingProvider implements dagger.internal.Provider {
    public final SingletonComponent singletonComponent;
    public final int id;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        SingletonComponent component = this.singletonComponent;
        // The context is fetched before the switch, so each case uses it, whether it needs it or
        // not.
        Context context = dagger.hilt.android.internal.modules.b.provideContext(component.applicationModule);
        switch (this.id) {
            case 0:
                return new MusicDatabase(context);
            case 1:
                // Asking for the database, both caches and the database provider here creates them
                // first if they do not exist yet, or reuses them.
                return new OfflineDownloadManager(context, (MusicDatabase) component.musicDatabaseProvider.get(), (StandaloneDatabaseProvider) component.factory2.get(),
                        (SimpleCache) component.downloadCacheProvider.get(), (SimpleCache) component.playerCacheProvider.get());
            case 2:
                return new StandaloneDatabaseProvider(context);
            case 3:
                // NoOpCacheEvictor never removes downloads on its own. The files sit under
                // filesDir, which the system does not clear the way it may clear cacheDir.
                return new SimpleCache(new File(context.getFilesDir(), "download"), new NoOpCacheEvictor(), (StandaloneDatabaseProvider) component.factory2.get());
            // Under cacheDir, so the system may delete these files when storage runs low; the
            // evictor also trims by size.
            case 4:
                // The player cache keeps the most recently played bytes, up to 1 GB.
                return new SimpleCache(new File(context.getCacheDir(), "exoplayer"), new LeastRecentlyUsedCacheEvictor(1024L * 1024 * 1024),
                        (StandaloneDatabaseProvider) component.factory2.get());
            case 5:
                return new MusicServiceConnector(context, (MusicDatabase) component.musicDatabaseProvider.get());
            default:
                // An id outside 0 to 5 fails at once with the id in the error, instead of
                // returning null.
                throw new AssertionError(this.id);
        }
    }
}
