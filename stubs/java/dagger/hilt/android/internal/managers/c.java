package dagger.hilt.android.internal.managers;

/** Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory (minified name); renamed back by stubs/mapping.txt. */
public final class c {
    public static dagger.hilt.android.a provideActivityRetainedLifecycle() {
        return null;
    }
}
