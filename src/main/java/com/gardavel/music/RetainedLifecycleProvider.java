/*
 * Dagger provider that forwards each get to c.provideActivityRetainedLifecycle;
 * ActivityRetainedComponent wraps it in DoubleCheck.
 */
package com.gardavel.music;

public final class RetainedLifecycleProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return dagger.hilt.android.internal.managers.c.provideActivityRetainedLifecycle();
    }
}
