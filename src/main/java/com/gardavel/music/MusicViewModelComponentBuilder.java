/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters, then creates a
 * MusicViewModelComponent around the singleton and activity-retained components given at
 * construction.
 */
package com.gardavel.music;

import java.util.Objects;

public final class MusicViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public androidx.lifecycle.SavedStateHandle savedStateHandle;
    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public MusicViewModelComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        // Null is rejected here with NullPointerException, at set time rather than at build.
        Objects.requireNonNull(savedStateHandle);
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        Objects.requireNonNull(viewModelLifecycle);
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ViewModelComponent build() {
        // Both fields are passed with their expected classes to x.s before the component is made.
        // The setters may be called in either order.
        kotlin.reflect.x.s(this.savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
        kotlin.reflect.x.s(this.viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
        // Each build call makes a new component, and with it a new set of 26 factories. Only the
        // handle, not the lifecycle, is passed on.
        return new MusicViewModelComponent(singletonComponent, activityRetainedComponent, this.savedStateHandle);
    }
}
