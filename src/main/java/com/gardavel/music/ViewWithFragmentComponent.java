/*
 * Fragment-level Hilt component that passes view-model factory creation to the
 * ApplicationComponent it holds and hands out a view builder.
 */
package com.gardavel.music;

public final class ViewWithFragmentComponent extends HiltFragmentBase {
    public final ApplicationComponent applicationComponent;

    public ViewWithFragmentComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        ApplicationComponent applicationComponent = this.applicationComponent;
        // Delegating means each call builds a new factory there, together with a freshly built
        // view-model key map.
        return applicationComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // ApplicationComponent returns the same builder class for plain views, also created with
        // no arguments.
        return new MusicViewComponentBuilder();
    }
}
