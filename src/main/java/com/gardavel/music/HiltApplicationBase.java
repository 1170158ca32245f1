/*
 * Abstract base with no members that bundles ActivityInjector with Hilt's activity component,
 * view-model factory and fragment and view builder entry points; ApplicationComponent extends it
 * and supplies their methods.
 */
package com.gardavel.music;

public abstract class HiltApplicationBase implements ActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
