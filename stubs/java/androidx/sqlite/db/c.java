package androidx.sqlite.db;

/** Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (minified name); renamed back by stubs/mapping.txt. */
public interface c {
}
