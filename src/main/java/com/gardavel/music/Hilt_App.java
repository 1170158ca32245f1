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
    public final dagger.hilt.internal.b componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The application has no injected fields; asking for the component once builds the
        // singleton graph before any activity or service needs it.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
        super.onCreate();
    }
}
