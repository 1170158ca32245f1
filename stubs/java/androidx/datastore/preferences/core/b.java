package androidx.datastore.preferences.core;

import java.util.Map;

/** Stand-in for androidx.datastore.preferences.core.MutablePreferences (minified name); renamed back by stubs/mapping.txt. */
public final class b {
    @SuppressWarnings("rawtypes")
    public b(Map preferencesMap, boolean startFrozen) {
    }

    public <T> T c(Preferences.Key<T> key) {
        return null;
    }

    public Map<e<?>, Object> a() {
        return null;
    }
}
