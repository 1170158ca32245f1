/*
 * Hosts the Compose UI set up in onCreate and holds a bound connection to MusicService from
 * onStart to onStop. MainActivityContextListener assigns the database and playbackService fields
 * when the context becomes available. selectedItem holds the current PlaybackController as
 * snapshot state, which m() reads. The same lifecycleCallback object is passed to both bindService
 * and unbindService, so the two calls pair up.
 */
package com.gardavel.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.media3.session.ck;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.playback.MusicService;
import com.gardavel.music.playback.OfflineDownloadManager;
import com.gardavel.music.playback.PlaybackController;

import xf.manager.Protect;

public final class MainActivity extends Hilt_MainActivity {
    public static final int DEFAULT_VALUE;
    public MusicDatabase database;
    public OfflineDownloadManager playbackService;
    public final androidx.compose.runtime.MutableState appVersion = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("1.0.1", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState selectedItem;
    public final SortKeySelector lifecycleCallback;

    static {
        // DEFAULT_VALUE is set to 0 in the static block before Protect.classesInit0(32) runs.
        DEFAULT_VALUE = 0;
        Protect.classesInit0(32);
    }

    public MainActivity() {
        // Both result callers are registered in the constructor, before the activity starts, as
        // registerForActivityResult requires.
        registerForActivityResult(new androidx.activity.result.contract.b(3), new ck(17));
        registerForActivityResult(new androidx.activity.result.contract.b(4), new ck(18));
        this.selectedItem = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.lifecycleCallback = new SortKeySelector(this, 0);
    }

    /**
     * The player connection: snapshot state held in selectedItem, set while the music service is
     * bound and null otherwise.
     */
    public final PlaybackController m() {
        return (PlaybackController) this.selectedItem.getValue();
    }

    @Override
    public final void onCreate(Bundle p0) {
        super.onCreate(p0);
        MainActivityContentKt.setMainContent(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Started before binding, so playback goes on as a started service after the activity
        // unbinds in onStop.
        startService(new Intent(this, MusicService.class));
        bindService(new Intent(this, MusicService.class), this.lifecycleCallback, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onStop() {
        // Unbinds first, then disposes any controller and clears selectedItem, so m() returns null
        // after onStop.
        unbindService(this.lifecycleCallback);
        PlaybackController controller = m();
        if (controller != null) {
            controller.dispose();
        }
        this.selectedItem.setValue(null);
        super.onStop();
    }
}
