/*
 * Hilt builder for the activity-retained component. savedStateHandleHolder() stores the holder,
 * and build() requires it before creating an ActivityRetainedComponent from the singleton
 * component only.
 */
package com.gardavel.music;

/**
 * Builds the activity-retained component for one activity's saved state handle holder.
 */
public final class MusicRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public MusicRetainedComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final MusicRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityRetainedComponent build() {
        // Throws IllegalStateException if the holder was never set; the holder is not passed on.
        dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
        return new ActivityRetainedComponent(this.singletonComponent);
    }
}
