package com.gardavel.music;

import android.view.View;

/**
 * Builds the view components. No view of the app is injected, so the component it builds has no
 * members.
 */
public final class MusicViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder,
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final MusicViewComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public final MusicSingletonComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(this.view, View.class);
        return new MusicSingletonComponent();
    }
}
