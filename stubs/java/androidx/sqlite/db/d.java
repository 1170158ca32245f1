package androidx.sqlite.db;

/** Stand-in for androidx.sqlite.db.SupportSQLiteProgram (minified name); renamed back by stubs/mapping.txt. */
public interface d {
    void v(int index);

    void N(int index, long value);

    void x(int index, double value);

    void l(int index, String value);

    void S(int index, byte[] value);
}
