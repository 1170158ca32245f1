/*
 * Bridges the bound music service to a PlaybackController. On connect it wraps the service taken
 * from the binder in a new controller and hands it to its owner; on disconnect it disposes that
 * controller and clears it. The owner's type follows kind, so kind must match the object passed
 * in, or the casts fail.
 */
package com.gardavel.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.gardavel.music.playback.MusicBinder;
import com.gardavel.music.playback.MusicServiceConnector;
import com.gardavel.music.playback.PlaybackController;

/**
 * The connection to MusicService. Kind 0 serves MainActivity, whose player connection is snapshot
 * state so the screens recompose when it changes; kind 1 serves MusicServiceConnector.
 */
public final class SortKeySelector implements ServiceConnection {
    public final Object owner;
    public final int kind;

    public SortKeySelector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is handed out in the same process, so the service is reached directly.
        MusicBinder binder = (MusicBinder) service;
        if (this.kind == 0) {
            MainActivity activity = (MainActivity) this.owner;
            // Setting the state value is what lets screens see the controller. The activity's
            // lifecycleScope ties the controller's coroutines to the activity's lifetime.
            activity.selectedItem.setValue(new PlaybackController(activity, binder.service, activity.database,
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity)));
        } else {
            MusicServiceConnector connector = (MusicServiceConnector) this.owner;
            // A plain field rather than state, so nothing is notified when it changes here.
            connector.controller = new PlaybackController(connector.context, binder.service, connector.database,
                    kotlinx.coroutines.CoroutineScopeKt.MainScope());
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        if (this.kind == 0) {
            MainActivity activity = (MainActivity) this.owner;
            PlaybackController controller = activity.m();
            // The controller can be null if a disconnect arrives with no earlier connect. It is
            // disposed before the reference is cleared.
            if (controller != null) {
                controller.dispose();
            }
            activity.selectedItem.setValue(null);
        } else {
            MusicServiceConnector connector = (MusicServiceConnector) this.owner;
            // Same order as kind 0: dispose first, then drop the reference.
            if (connector.controller != null) {
                connector.controller.dispose();
            }
            connector.controller = null;
        }
    }
}
