package androidx.room.util;

import java.util.List;

/** Stand-in for androidx.room.util.TableInfo.Index (minified name); renamed back by stubs/mapping.txt. */
public final class d {
    public d(String name, boolean unique, List<String> columns, List<String> orders) {
    }
}
