package com.gardavel.music;

/**
 * The view and view-with-fragment component. No view of the app is injected, so it adds no members.
 */
public final class MusicViewComponent implements dagger.hilt.android.components.ViewComponent,
        dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
