/*
 * Supplies MainActivity's dependency-injection plumbing: a lazily built component manager, member
 * injection and saved-state handling. The constructor registers a MainActivityContextListener,
 * which injects fields once a context exists, and generatedComponent goes through
 * componentManager. When the application implements dagger.hilt.internal.b, onCreate fetches the
 * saved-state holder after super.onCreate and gives it the default view-model creation extras if
 * it reports invalid. onDestroy clears that holder after super.onDestroy.
 */
package com.gardavel.music;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public abstract class Hilt_MainActivity extends ComponentActivity implements dagger.hilt.internal.c {
    public volatile dagger.hilt.android.internal.managers.a componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.i savedStateHandleHolder;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.a componentManager() {
        // This is double-checked locking. The volatile field lets later calls return without
        // taking the lock, and the second null check under componentLock stops two threads from
        // each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.b) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.i holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
