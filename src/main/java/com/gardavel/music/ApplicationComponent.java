package com.gardavel.music;

import java.util.Map;

/**
 * Holds the singleton and retained parents and passes them to every child builder and factory it
 * creates.
 */
public final class ApplicationComponent extends HiltApplicationBase {
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Self-reference handed to child builders so they can reach this component.
     */
    public final ApplicationComponent component = this;
    public final SingletonComponent singletonComponent;

    public ApplicationComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new androidx.core.app.x(this.singletonComponent, this.activityRetainedComponent, this.component, 8);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new view-model component builder and a fresh key map are made on every call. Nothing
        // here is cached.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new MusicViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new MusicViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // The size hint 26 matches the number of keys added below. Update both together.
        com.google.common.collect.u.d(26, "expectedSize");
        com.google.common.base.i builder = new com.google.common.base.i(26);
        // Keys are fully qualified class-name strings, and every one maps to TRUE.
        builder.d("com.gardavel.music.viewmodels.b", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.d", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.g", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.j", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.l", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.o", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.s", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.B", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.F", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.ae", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.ax", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.bh", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.bm", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.bo", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.bw", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.cc", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.cg", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.ck", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.cp", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.cr", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.ct", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.cv", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.b0", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.e0", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.n0", Boolean.TRUE);
        builder.d("com.gardavel.music.viewmodels.p0", Boolean.TRUE);
        com.google.common.collect.U viewModelKeys = builder.a();
        return dagger.internal.LazyClassKeyMap.of(viewModelKeys);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return new androidx.core.view.l();
    }
}
