package androidx.sqlite.db;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (minified name); renamed back by
 * stubs/mapping.txt. It extends the real interface so that the code can hand it on where the real
 * name is written.
 */
public interface a extends SupportSQLiteDatabase {
}
