/*
 * Holds one ViewModelFactory per view-model class for a single view-model scope and exposes them
 * keyed by class name. Each factory gets the shared singleton component, this component, and a
 * distinct providerId from 0 to 25. The view models read savedStateHandle back through this
 * component when ViewModelFactory.get builds them. The factories are created once in the
 * constructor and reused, while getHiltViewModelMap builds a fresh immutable name-to-factory map
 * on every call.
 */
package com.gardavel.music;

import java.util.Map;

public final class MusicViewModelComponent extends HiltViewModelBase {
    /**
     * Kept so that case 18 of ViewModelFactory.get can reach the application-wide providers
     * through this component.
     */
    public final SingletonComponent singletonComponent;
    /**
     * There is one handle per component, so every view model that takes a SavedStateHandle and is
     * built by this component's factories receives this same object.
     */
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;
    /**
     * Field name, providerId and map key must stay in step with the switch in
     * ViewModelFactory.get. For example, aeViewModelFactory has id 9, is stored under the
     * HomeViewModel class name, and case 9 builds a HomeViewModel. A mismatch would hand out the
     * wrong class for a key.
     */
    public final ViewModelFactory bViewModelFactory;
    public final ViewModelFactory dViewModelFactory;
    public final ViewModelFactory gViewModelFactory;
    public final ViewModelFactory jViewModelFactory;
    public final ViewModelFactory lViewModelFactory;
    public final ViewModelFactory oViewModelFactory;
    public final ViewModelFactory sViewModelFactory;
    public final ViewModelFactory BViewModelFactory;
    public final ViewModelFactory FViewModelFactory;
    public final ViewModelFactory aeViewModelFactory;
    public final ViewModelFactory axViewModelFactory;
    public final ViewModelFactory bhViewModelFactory;
    public final ViewModelFactory bmViewModelFactory;
    public final ViewModelFactory boViewModelFactory;
    public final ViewModelFactory bwViewModelFactory;
    public final ViewModelFactory ccViewModelFactory;
    public final ViewModelFactory cgViewModelFactory;
    public final ViewModelFactory ckViewModelFactory;
    public final ViewModelFactory cpViewModelFactory;
    public final ViewModelFactory crViewModelFactory;
    public final ViewModelFactory ctViewModelFactory;
    public final ViewModelFactory cvViewModelFactory;
    public final ViewModelFactory b0ViewModelFactory;
    public final ViewModelFactory e0ViewModelFactory;
    public final ViewModelFactory n0ViewModelFactory;
    public final ViewModelFactory p0ViewModelFactory;

    public MusicViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, androidx.lifecycle.SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        // Ids run from 0 to 25 in field order with no gaps or repeats. An id outside that range
        // would fail only when get is called, with an AssertionError. Adding a view model means a
        // new field, the next id 26, a new case, a new map entry and a larger expected size.
        this.bViewModelFactory = new ViewModelFactory(singletonComponent, this, 0);
        this.dViewModelFactory = new ViewModelFactory(singletonComponent, this, 1);
        this.gViewModelFactory = new ViewModelFactory(singletonComponent, this, 2);
        this.jViewModelFactory = new ViewModelFactory(singletonComponent, this, 3);
        this.lViewModelFactory = new ViewModelFactory(singletonComponent, this, 4);
        this.oViewModelFactory = new ViewModelFactory(singletonComponent, this, 5);
        this.sViewModelFactory = new ViewModelFactory(singletonComponent, this, 6);
        this.BViewModelFactory = new ViewModelFactory(singletonComponent, this, 7);
        this.FViewModelFactory = new ViewModelFactory(singletonComponent, this, 8);
        this.aeViewModelFactory = new ViewModelFactory(singletonComponent, this, 9);
        this.axViewModelFactory = new ViewModelFactory(singletonComponent, this, 10);
        this.bhViewModelFactory = new ViewModelFactory(singletonComponent, this, 11);
        this.bmViewModelFactory = new ViewModelFactory(singletonComponent, this, 12);
        this.boViewModelFactory = new ViewModelFactory(singletonComponent, this, 13);
        this.bwViewModelFactory = new ViewModelFactory(singletonComponent, this, 14);
        this.ccViewModelFactory = new ViewModelFactory(singletonComponent, this, 15);
        this.cgViewModelFactory = new ViewModelFactory(singletonComponent, this, 16);
        this.ckViewModelFactory = new ViewModelFactory(singletonComponent, this, 17);
        this.cpViewModelFactory = new ViewModelFactory(singletonComponent, this, 18);
        this.crViewModelFactory = new ViewModelFactory(singletonComponent, this, 19);
        this.ctViewModelFactory = new ViewModelFactory(singletonComponent, this, 20);
        this.cvViewModelFactory = new ViewModelFactory(singletonComponent, this, 21);
        this.b0ViewModelFactory = new ViewModelFactory(singletonComponent, this, 22);
        this.e0ViewModelFactory = new ViewModelFactory(singletonComponent, this, 23);
        this.n0ViewModelFactory = new ViewModelFactory(singletonComponent, this, 24);
        this.p0ViewModelFactory = new ViewModelFactory(singletonComponent, this, 25);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return com.google.common.collect.ImmutableMap.of();
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The size hint 26 matches the 26 put calls below, so the builder needs no resizing.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(26);
        // Keys are fully qualified class-name strings, and a misspelled name would leave its view
        // model without a factory.
        builder.put("com.gardavel.music.viewmodels.ObservableStateViewModel", this.bViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.PageRequest", this.dViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.SectionsViewModel", this.gViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.j", this.jViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.l", this.lViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.FilterSelectionViewModel", this.oViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.CategoryViewModel", this.sViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.WeeklyViewModel", this.BViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.F", this.FViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.HomeViewModel", this.aeViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.KuwoPlaylistViewModel", this.axViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.KuwoSearchViewModel", this.bhViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.LibraryViewModel2", this.bmViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.FilteredListViewModel", this.boViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.LibraryViewModel", this.bwViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.LocalMusicRepository", this.ccViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.PlaylistViewModel", this.cgViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.SimpleDatabaseViewModel", this.ckViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.LyricsViewModel", this.cpViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.StateFlowViewModel", this.crViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.SearchViewModel2", this.ctViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.cv", this.cvViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.SearchViewModel", this.b0ViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.e0", this.e0ViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.LibraryViewModel3", this.n0ViewModelFactory);
        builder.put("com.gardavel.music.viewmodels.BrowseViewModel", this.p0ViewModelFactory);
        // buildOrThrow throws IllegalArgumentException if any class name is put twice, so a
        // duplicate key fails here instead of one factory silently replacing another.
        com.google.common.collect.ImmutableMap map = builder.buildOrThrow();
        // LazyClassKeyMap.of wraps the string-keyed map so that lookups by view-model class go
        // through the class name.
        return dagger.internal.LazyClassKeyMap.of(map);
    }
}
