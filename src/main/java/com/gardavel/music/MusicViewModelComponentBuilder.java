package com.gardavel.music;

import java.util.Objects;

/**
 * Gathers per-ViewModel inputs. The setters return this so calls can chain, and each build creates
 * a new component.
 */
public final class MusicViewModelComponentBuilder implements dagger.hilt.android.internal.builders.f {
    public androidx.lifecycle.M savedStateHandle;
    public dagger.hilt.android.c viewModelLifecycle;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public MusicViewModelComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final dagger.hilt.android.internal.builders.f savedStateHandle(androidx.lifecycle.M savedStateHandle) {
        // A null handle is rejected here, at the call site, instead of at build time.
        Objects.requireNonNull(savedStateHandle);
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final dagger.hilt.android.internal.builders.f viewModelLifecycle(dagger.hilt.android.c viewModelLifecycle) {
        // A null lifecycle is rejected here, at the call site, instead of at build time.
        Objects.requireNonNull(viewModelLifecycle);
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.f build() {
        kotlin.reflect.x.s(this.savedStateHandle, androidx.lifecycle.M.class);
        kotlin.reflect.x.s(this.viewModelLifecycle, dagger.hilt.android.c.class);
        // The new component receives the singleton and retained components and the stored handle.
        return new MusicViewModelComponent(singletonComponent, activityRetainedComponent, this.savedStateHandle);
    }
}
