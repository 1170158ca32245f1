/*
 * Injects MainActivity's fields when its context becomes available. It takes the activity's
 * component, reads its singletonComponent, and assigns the MusicDatabase and
 * OfflineDownloadManager from that component's providers.
 */
package com.gardavel.music;

import android.content.Context;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.playback.OfflineDownloadManager;

public final class MainActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityContextListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity hiltActivity = this.activity;
        // Member injection runs only once per activity instance.
        if (!hiltActivity.injected) {
            // The flag is set before the providers are called, so if one of them throws, injection
            // is not retried on a later callback.
            hiltActivity.injected = true;
            ActivityInjector injector = (ActivityInjector) hiltActivity.generatedComponent();
            // The (MainActivity) cast throws ClassCastException for any other subclass of
            // Hilt_MainActivity.
            MainActivity mainActivity = (MainActivity) dagger.hilt.internal.e.unsafeCast(hiltActivity);
            SingletonComponent singletonComponent = ((ApplicationComponent) injector).singletonComponent;
            mainActivity.database = (MusicDatabase) singletonComponent.musicDatabaseProvider.get();
            mainActivity.playbackService = (OfflineDownloadManager) singletonComponent.offlineDownloadManagerProvider.get();
        }
    }
}
