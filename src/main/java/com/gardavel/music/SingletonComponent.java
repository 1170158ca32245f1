/*
 * Root of the component graph: built from an application context module, it creates six providers,
 * each a SwitchingProvider tagged with a number from 0 to 5 and wrapped in DoubleCheck, so each
 * binding is created at most once, on first get, and then shared. It hands itself to the builders
 * for retained and service components.
 */
package com.gardavel.music;

import java.util.Set;

public final class SingletonComponent extends HiltServiceBase {
    public final dagger.hilt.android.internal.modules.a applicationModule;
    public final SingletonComponent component = this;
    public final dagger.internal.Provider musicDatabaseProvider;
    public final dagger.internal.Provider offlineDownloadManagerProvider;
    public final dagger.internal.Provider factory2;
    public final dagger.internal.Provider downloadCacheProvider;
    public final dagger.internal.Provider playerCacheProvider;
    public final dagger.internal.Provider musicServiceConnectorProvider;

    public SingletonComponent(dagger.hilt.android.internal.modules.a applicationContextModule) {
        this.applicationModule = applicationContextModule;
        // DoubleCheck defers creation to the first get, so no binding is built in this
        // constructor; each SwitchingProvider receives only this component and its number.
        this.musicDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.factory2 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.downloadCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.playerCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 4));
        // offlineDownloadManagerProvider is assigned after playerCacheProvider, not in field order.
        this.offlineDownloadManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.musicServiceConnectorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 5));
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // Nothing contributes to this set, so it is always empty and immutable.
        return com.google.common.collect.ImmutableSet.of();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The retained and service builders both receive this same instance, so every component
        // built from it shares one set of cached singleton providers.
        return new MusicRetainedComponentBuilder(this.component);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new MusicServiceComponentBuilder(this.component);
    }
}
