/*
 * Hilt builder for the fragment component. The fragment is stored by fragment(), and build() only
 * checks that it was set before constructing a ViewWithFragmentComponent from the singleton,
 * retained and application components given at construction.
 */
package com.gardavel.music;

/**
 * Builds the fragment component from the three parent components it was created with.
 */
public final class MusicFragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ApplicationComponent applicationComponent;
    public androidx.fragment.app.Fragment fragment;

    public MusicFragmentComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ApplicationComponent applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final MusicFragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        // Throws IllegalStateException when fragment() was never called; the fragment itself does
        // not reach the new component.
        dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, androidx.fragment.app.Fragment.class);
        return new ViewWithFragmentComponent(this.singletonComponent, this.activityRetainedComponent, this.applicationComponent);
    }
}
