/*
 * Abstract base with no members that joins AppMarker with Hilt's fragment-context,
 * retained-component and service-component builder entry points; SingletonComponent extends it and
 * implements their methods.
 */
package com.gardavel.music;

public abstract class HiltServiceBase implements AppMarker, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
