/*
 * Builds view models on demand for MusicViewModelComponent: get switches on providerId and
 * constructs a new instance of the matching class on every call, pulling dependencies at that
 * moment. The database, service connector and download manager come from providers on
 * singletonComponent. The Context comes from b.provideContext over the application module, and the
 * SavedStateHandle from viewModelComponent. Whether provider results are shared between view
 * models depends on those providers, not on this class.
 */
package com.gardavel.music;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.lyrics.LyricsHelper;
import com.gardavel.music.playback.MusicServiceConnector;
import com.gardavel.music.playback.OfflineDownloadManager;
import com.gardavel.music.viewmodels.SearchViewModel;
import com.gardavel.music.viewmodels.LibraryViewModel;
import com.gardavel.music.viewmodels.LocalMusicRepository;
import com.gardavel.music.viewmodels.PlaylistViewModel;
import com.gardavel.music.viewmodels.SimpleDatabaseViewModel;
import com.gardavel.music.viewmodels.LyricsViewModel;
import com.gardavel.music.viewmodels.StateFlowViewModel;
import com.gardavel.music.viewmodels.SearchViewModel2;
import com.gardavel.music.viewmodels.cv;
import com.gardavel.music.viewmodels.e0;
import com.gardavel.music.viewmodels.LibraryViewModel3;
import com.gardavel.music.viewmodels.BrowseViewModel;

public final class ViewModelFactory implements dagger.internal.Provider {
    public final SingletonComponent singletonComponent;
    public final MusicViewModelComponent viewModelComponent;
    /**
     * MusicViewModelComponent sets this id, passing a value from 0 to 25 and mapping each instance
     * under a class name. It never changes after construction.
     */
    public final int providerId;

    public ViewModelFactory(SingletonComponent singletonComponent, MusicViewModelComponent viewModelComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: two get calls with the same id return two distinct view models,
        // and each call asks the providers afresh.
        switch (this.providerId) {
            case 0:
                // Ids 0, 6 and 19 take no dependencies and build their view models with no-arg
                // constructors.
                return new com.gardavel.music.viewmodels.ObservableStateViewModel();
            case 1:
                // Ids 1, 2, 3, 4, 16, 21, 23 and 25 are the only ones that receive the component's
                // SavedStateHandle, so those view models share the handle of the scope that built
                // them.
                return new com.gardavel.music.viewmodels.PageRequest((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), this.viewModelComponent.savedStateHandle);
            case 2:
                // Ids 2, 23 and 25 take the context and the handle without the database.
                return new com.gardavel.music.viewmodels.SectionsViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), this.viewModelComponent.savedStateHandle);
            case 3:
                return new com.gardavel.music.viewmodels.j(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), this.viewModelComponent.savedStateHandle);
            case 4:
                return new com.gardavel.music.viewmodels.l(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), this.viewModelComponent.savedStateHandle);
            case 5:
                // Ids 5, 7, 17 and 24 take the database alone.
                return new com.gardavel.music.viewmodels.FilterSelectionViewModel((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 6:
                return new com.gardavel.music.viewmodels.CategoryViewModel();
            case 7:
                return new com.gardavel.music.viewmodels.WeeklyViewModel((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 8:
                return new com.gardavel.music.viewmodels.F(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 9:
                // Only id 9 also takes a MusicServiceConnector, read from its provider, alongside
                // the context and database.
                return new com.gardavel.music.viewmodels.HomeViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicServiceConnector) this.singletonComponent.musicServiceConnectorProvider.get(), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 10:
                return new com.gardavel.music.viewmodels.KuwoPlaylistViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 11:
                return new com.gardavel.music.viewmodels.KuwoSearchViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 12:
                return new com.gardavel.music.viewmodels.LibraryViewModel2(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 13:
                return new com.gardavel.music.viewmodels.FilteredListViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 14:
                // Only id 14 also takes the OfflineDownloadManager.
                return new LibraryViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), (OfflineDownloadManager) this.singletonComponent.offlineDownloadManagerProvider.get());
            case 15:
                // Id 15 takes only the Context.
                return new LocalMusicRepository(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule));
            case 16:
                return new PlaylistViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), this.viewModelComponent.savedStateHandle);
            case 17:
                return new SimpleDatabaseViewModel((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 18:
                // Id 18 builds a new LyricsHelper for each view model and reads the application
                // module through viewModelComponent.singletonComponent. MusicViewModelComponent
                // stores the same singletonComponent it passes here, so both paths reach the same
                // object. For example, two LyricsViewModel instances get two separate LyricsHelper
                // objects.
                return new LyricsViewModel(new LyricsHelper(dagger.hilt.android.internal.modules.b.provideContext(this.viewModelComponent.singletonComponent.applicationModule)), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 19:
                return new StateFlowViewModel();
            case 20:
                return new SearchViewModel2(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 21:
                // Id 21 takes only the saved-state handle.
                return new cv(this.viewModelComponent.savedStateHandle);
            case 22:
                return new SearchViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 23:
                return new e0(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), this.viewModelComponent.savedStateHandle);
            case 24:
                return new LibraryViewModel3((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 25:
                // Id 25 is the highest id that MusicViewModelComponent hands out.
                return new BrowseViewModel(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), this.viewModelComponent.savedStateHandle);
            default:
                // Any other id, such as 26, throws an AssertionError carrying the id, so an
                // unregistered id fails on the first get call.
                throw new AssertionError(this.providerId);
        }
    }
}
