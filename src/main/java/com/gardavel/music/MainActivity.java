package com.gardavel.music;

import android.os.Bundle;

import androidx.media3.session.ck;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.playback.OfflineDownloadManager;
import com.gardavel.music.playback.PlaybackController;
import com.gardavel.music.ui.utils.ComposeUtils;

import xf.manager.Protect;

public final class MainActivity extends Hilt_MainActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Filled by MainActivityContextListener when the context becomes available; null until then.
     */
    public MusicDatabase database;
    /**
     * Holds the instance from the singleton offline download manager provider.
     */
    public OfflineDownloadManager playbackService;
    /**
     * The state starts with the text "1.0.1".
     */
    public final androidx.compose.runtime.bh appVersion = ComposeUtils.mutableStateOf("1.0.1");
    public final androidx.compose.runtime.bh selectedItem;
    public final SortKeySelector lifecycleCallback;

    static {
        DEFAULT_VALUE = 0;
        Protect.classesInit0(32);
    }

    public MainActivity() {
        // Both registrations are made in the constructor, before any lifecycle callback runs.
        k(new ck(17), new androidx.activity.result.contract.b(3));
        k(new ck(18), new androidx.activity.result.contract.b(4));
        // No item is selected at the start.
        this.selectedItem = ComposeUtils.mutableStateOf(null);
        // Holds a reference to this activity and is created with 0.
        this.lifecycleCallback = new SortKeySelector(this, 0);
    }

    public final native PlaybackController m();

    @Override
    public final native void onCreate(Bundle p0);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onStart();

    @Override
    public final native void onStop();
}
