/*
 * Activity-retained Hilt component that keeps the singleton component it was built from plus one
 * retained lifecycle, and passes both components to each activity component builder it creates.
 */
package com.gardavel.music;

public final class ActivityRetainedComponent extends HiltActivityBase {
    public final dagger.internal.Provider activityRetainedLifecycleProvider;
    public final ActivityRetainedComponent component = this;
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck defers creation to the first get and caches the result, so every
        // getActivityRetainedLifecycle call returns the same object.
        this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new MusicActivityComponentBuilder(this.singletonComponent, this.component);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
    }
}
