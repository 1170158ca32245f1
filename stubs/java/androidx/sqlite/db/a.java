package androidx.sqlite.db;

/** Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (minified name); renamed back by stubs/mapping.txt. */
public interface a {
}
