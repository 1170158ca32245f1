package androidx.sqlite.db.framework;

/** Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder (minified name); renamed back by stubs/mapping.txt. */
public final class d {
    public c a;

    public d(c db) {
    }
}
