package com.gardavel.music;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.lyrics.LyricsHelper;
import com.gardavel.music.playback.MusicServiceConnector;
import com.gardavel.music.playback.OfflineDownloadManager;
import com.gardavel.music.viewmodels.b0;
import com.gardavel.music.viewmodels.bw;
import com.gardavel.music.viewmodels.cc;
import com.gardavel.music.viewmodels.cg;
import com.gardavel.music.viewmodels.ck;
import com.gardavel.music.viewmodels.cp;
import com.gardavel.music.viewmodels.cr;
import com.gardavel.music.viewmodels.ct;
import com.gardavel.music.viewmodels.cv;
import com.gardavel.music.viewmodels.e0;
import com.gardavel.music.viewmodels.n0;
import com.gardavel.music.viewmodels.p0;

/**
 * Each providerId from 0 to 25 selects one ViewModel class. The id must match the number that
 * MusicViewModelComponent gives this factory for that class's key, or the map would build the
 * wrong class.
 */
public final class ViewModelFactory implements dagger.internal.c {
    public final SingletonComponent singletonComponent;
    public final MusicViewModelComponent viewModelComponent;
    public final int providerId;

    /**
     * providerId is fixed for the factory's lifetime and picks the branch in get.
     */
    public ViewModelFactory(SingletonComponent singletonComponent, MusicViewModelComponent viewModelComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Every call builds a new instance. Database, connector and download manager come from the
        // singleton providers. The saved state handle is read from the owning view-model component
        // when get runs, so every ViewModel built by one component shares that handle.
        switch (this.providerId) {
            // This case takes no dependencies.
            case 0:
                return new com.gardavel.music.viewmodels.b();
            case 1:
                return new com.gardavel.music.viewmodels.d((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), this.viewModelComponent.savedStateHandle);
            case 2:
                // The context comes from the application module, so it is the application context
                // and not an activity.
                return new com.gardavel.music.viewmodels.g(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), this.viewModelComponent.savedStateHandle);
            case 3:
                return new com.gardavel.music.viewmodels.j(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), this.viewModelComponent.savedStateHandle);
            case 4:
                return new com.gardavel.music.viewmodels.l(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), this.viewModelComponent.savedStateHandle);
            case 5:
                return new com.gardavel.music.viewmodels.o((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 6:
                return new com.gardavel.music.viewmodels.s();
            case 7:
                return new com.gardavel.music.viewmodels.B((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 8:
                return new com.gardavel.music.viewmodels.F(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 9:
                // This is the only case that also needs the service connector.
                return new com.gardavel.music.viewmodels.ae(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicServiceConnector) this.singletonComponent.musicServiceConnectorProvider.get(), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 10:
                return new com.gardavel.music.viewmodels.ax(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 11:
                return new com.gardavel.music.viewmodels.bh(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 12:
                return new com.gardavel.music.viewmodels.bm(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 13:
                return new com.gardavel.music.viewmodels.bo(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 14:
                // This case also takes the offline download manager from the singleton component.
                return new bw(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), (OfflineDownloadManager) this.singletonComponent.offlineDownloadManagerProvider.get());
            case 15:
                return new cc(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule));
            case 16:
                return new cg(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get(), this.viewModelComponent.savedStateHandle);
            case 17:
                return new ck((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 18:
                // A new LyricsHelper is built for each ViewModel here, not taken from a provider.
                // Its context comes through the view-model component's singleton component, which
                // is the same object that was passed to this factory.
                return new cp(new LyricsHelper(dagger.hilt.android.internal.modules.b.provideContext(this.viewModelComponent.singletonComponent.applicationModule)), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 19:
                return new cr();
            case 20:
                return new ct(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 21:
                return new cv(this.viewModelComponent.savedStateHandle);
            case 22:
                return new b0(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), (MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 23:
                return new e0(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), this.viewModelComponent.savedStateHandle);
            case 24:
                return new n0((MusicDatabase) this.singletonComponent.musicDatabaseProvider.get());
            case 25:
                return new p0(dagger.hilt.android.internal.modules.b.provideContext(this.singletonComponent.applicationModule), this.viewModelComponent.savedStateHandle);
            // An id outside 0 to 25 means the switch and the factory numbering have drifted apart;
            // the error carries the bad id.
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
