package androidx.datastore.preferences;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for PreferenceDataStoreSingletonDelegate as R8 left it: the file name and corruption
 * handler are inlined away, so it holds produceMigrations (a), the scope (b), the lock (c) and the
 * single store once built (d). The getter in utils/PreferencesKt.kt builds the store.
 */
public final class c {
    public final Function1<Object, Object> a;
    public final CoroutineScope b;
    public final Object c = new Object();
    public volatile androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> d;

    public c(Function1<Object, Object> produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
