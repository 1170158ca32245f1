package androidx.sqlite.db;

/** Stand-in for androidx.sqlite.db.SupportSQLiteQuery (minified name); renamed back by stubs/mapping.txt. */
public interface e {
    String f();

    void q(d program);
}
