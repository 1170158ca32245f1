/*
 * Works at activity level: through HiltApplicationBase it implements Hilt's ActivityComponent. It
 * holds the singleton and activity-retained components and passes them, with itself where needed,
 * to the fragment, view-model and view builders it creates. Most of its logic is the view-model
 * key map, which lists 26 class names and is rebuilt on every getViewModelKeys call.
 * getHiltInternalFactoryFactory pairs that map with a new view-model component builder.
 */
package com.gardavel.music;

import java.util.Map;

public final class ApplicationComponent extends HiltApplicationBase {
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ApplicationComponent component = this;
    public final SingletonComponent singletonComponent;

    public ApplicationComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new MusicFragmentComponentBuilder(this.singletonComponent, this.activityRetainedComponent, this.component);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls getViewModelKeys again, so each factory gets its own freshly built map, along with
        // a MusicViewModelComponentBuilder separate from the one getViewModelComponentBuilder
        // returns.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new MusicViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Unlike the fragment builder, this builder is not given the activity-level component;
        // only the singleton and retained components go in.
        return new MusicViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // The expected size matches the 26 entries put below, but it is only a capacity hint, so a
        // mismatch after editing the list does not fail. Only the keys carry information, since
        // every value is Boolean.TRUE.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(26);
        builder.put("com.gardavel.music.viewmodels.ObservableStateViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.PageRequest", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.SectionsViewModel", Boolean.TRUE);
        // Keys are plain strings, so a renamed or moved class no longer matches its entry; short
        // names such as j, l, F, cv and e0 must stay exactly as written.
        builder.put("com.gardavel.music.viewmodels.j", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.l", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.FilterSelectionViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.CategoryViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.WeeklyViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.F", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.HomeViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.KuwoPlaylistViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.KuwoSearchViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.LibraryViewModel2", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.FilteredListViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.LibraryViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.LocalMusicRepository", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.PlaylistViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.SimpleDatabaseViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.LyricsViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.StateFlowViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.SearchViewModel2", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.cv", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.SearchViewModel", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.e0", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.LibraryViewModel3", Boolean.TRUE);
        builder.put("com.gardavel.music.viewmodels.BrowseViewModel", Boolean.TRUE);
        // buildOrThrow rejects a repeated key, so listing a class name twice throws here instead
        // of silently keeping one entry.
        com.google.common.collect.ImmutableMap viewModelKeys = builder.buildOrThrow();
        // Dagger's LazyClassKeyMap lets callers look entries up by class while the keys stay as
        // name strings, so building the map loads none of the listed classes.
        return dagger.internal.LazyClassKeyMap.of(viewModelKeys);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        // ViewWithFragmentComponent returns this same builder class, and also creates it with no
        // arguments.
        return new MusicViewComponentBuilder();
    }
}
