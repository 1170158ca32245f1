package com.gardavel.music;

import android.app.Application;

import xf.manager.Protect;

public abstract class Hilt_App extends Application implements dagger.hilt.internal.c {
    /**
     * Created together with the instance, so the component manager exists before onCreate runs.
     */
    public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new androidx.activity.result.contract.a(this,
            22));
    /**
     * Starts false and is meant to flip once injection is done.
     */
    public boolean injected = false;

    static {
        Protect.classesInit0(29);
    }

    @Override
    public final native dagger.hilt.internal.b componentManager();

    @Override
    public final native Object generatedComponent();

    @Override
    public native void onCreate();
}
