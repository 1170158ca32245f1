package androidx.room.util;

import java.util.Map;
import java.util.Set;

/** Stand-in for androidx.room.util.TableInfo (minified name); renamed back by stubs/mapping.txt. */
public final class e {
    public e(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
    }

    public static e a(androidx.sqlite.db.a database, String tableName) {
        return null;
    }
}
