package androidx.sqlite.db;

/** Stand-in for androidx.sqlite.db.SupportSQLiteStatement (minified name); renamed back by stubs/mapping.txt. */
public interface f extends d {
}
