/*
 * Abstract base with no members that joins Hilt's view-model component and view-model factories
 * entry-point interfaces.
 */
package com.gardavel.music;

public abstract class HiltViewModelBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
