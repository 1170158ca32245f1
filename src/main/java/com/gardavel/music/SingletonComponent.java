package com.gardavel.music;

import java.util.Set;

/**
 * Root component built from the application context module. It creates builders for retained and
 * service components.
 */
public final class SingletonComponent extends HiltServiceBase {
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;
    public final SingletonComponent component = this;
    public final dagger.internal.Provider factory0;
    public final dagger.internal.Provider factory1;
    public final dagger.internal.Provider factory2;
    public final dagger.internal.Provider factory3;
    public final dagger.internal.Provider factory4;
    public final dagger.internal.Provider factory5;

    public SingletonComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.applicationModule = applicationContextModule;
        // Each SwitchingProvider receives this component and the number matching its field.
        // DoubleCheck makes each binding created at most once per component.
        this.factory0 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.factory2 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.factory3 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.factory4 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 4));
        // factory1 is assigned after factory4, not in field order.
        this.factory1 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.factory5 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 5));
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        int i = com.google.common.collect.W.h;
        return com.google.common.collect.aq.o;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a fresh builder tied to this component.
        return new android.support.v4.media.TaggedHolder(this.component, 11);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new android.support.v4.media.TaggedHolder(this.component, 12);
    }
}
