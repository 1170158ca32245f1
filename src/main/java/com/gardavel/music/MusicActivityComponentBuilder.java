/*
 * Hilt builder for the activity component. activity() stores the activity and returns the builder
 * for chaining. build() fails through checkBuilderRequirement when activity() was never called,
 * then creates an ApplicationComponent from the two parent components alone.
 */
package com.gardavel.music;

import android.app.Activity;

/**
 * Builds the activity component. The activity is only checked for presence; the component needs
 * nothing from it.
 */
public final class MusicActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Both parents are fixed at construction and passed on unchanged to every component built.
     */
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public Activity activity;

    public MusicActivityComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final MusicActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException if the activity is null.
        dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ApplicationComponent(this.singletonComponent, this.activityRetainedComponent);
    }
}
