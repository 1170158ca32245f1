package androidx.sqlite.db.framework;

import android.database.Cursor;

/** Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (minified name); renamed back by stubs/mapping.txt. */
public abstract class c implements androidx.sqlite.db.a {
    public void k(String sql) {
    }

    public Cursor Y(String query) {
        return null;
    }

    public Cursor u(androidx.sqlite.db.e query) {
        return null;
    }
}
