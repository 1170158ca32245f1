package androidx.datastore.preferences.core;

import java.util.Map;

/** Stand-in for androidx.datastore.preferences.core.MutablePreferences (minified name); renamed back by stubs/mapping.txt. */
public final class b {
    public b(Map<e<?>, Object> preferencesMap, boolean startFrozen) {
    }

    public <T> T c(e<T> key) {
        return null;
    }

    public Map<e<?>, Object> a() {
        return null;
    }
}
