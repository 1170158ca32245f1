package androidx.sqlite.db.framework;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (minified name); renamed back by stubs/mapping.txt. */
public final class h {
    public Context f;
    public String g;
    public SupportSQLiteOpenHelper.Callback h;
    public boolean j;
}
