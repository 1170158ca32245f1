/*
 * Abstract base with no members that joins Hilt's fragment component and view builder entry
 * points; ViewWithFragmentComponent extends it.
 */
package com.gardavel.music;

public abstract class HiltFragmentBase implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
