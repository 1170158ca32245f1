package com.gardavel.music;

/**
 * Retained-scope entry points. ActivityRetainedComponent extends this class.
 */
public abstract class HiltActivityBase implements dagger.hilt.android.components.b, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
