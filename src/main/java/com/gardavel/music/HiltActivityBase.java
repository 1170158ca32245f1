package com.gardavel.music;

/**
 * Retained-scope entry points. ActivityRetainedComponent extends this class.
 */
public abstract class HiltActivityBase implements com.gardavel.music.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
