package dagger.hilt.android.internal.modules;

import android.content.Context;

/** Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory (minified name); renamed back by stubs/mapping.txt. */
public final class b {
    public static Context provideContext(a module) {
        return null;
    }

    public static Context provideContext(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
        return null;
    }
}
