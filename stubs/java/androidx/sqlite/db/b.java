package androidx.sqlite.db;

/** Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory (minified name); renamed back by stubs/mapping.txt. */
public interface b {
    c d(SupportSQLiteOpenHelper.Configuration configuration);
}
