package androidx.media3.datasource.cache;

import java.util.Set;

/** Stand-in for androidx.media3.datasource.cache.SimpleCache (minified name); renamed back by stubs/mapping.txt. */
public final class w {
    public Set<String> k() {
        return null;
    }

    public void p(String key) {
    }

    public long g() {
        return 0L;
    }
}
