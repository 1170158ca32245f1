/*
 * Abstract base with no members that gathers the Hilt interfaces an activity-retained component
 * implements; ActivityRetainedComponent extends it.
 */
package com.gardavel.music;

public abstract class HiltActivityBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
