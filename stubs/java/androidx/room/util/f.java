package androidx.room.util;

/** Stand-in for androidx.room.util.ViewInfo (minified name); renamed back by stubs/mapping.txt. */
public final class f {
    public f(String name, String sql) {
    }

    public static f a(androidx.sqlite.db.a database, String viewName) {
        return null;
    }
}
