/*
 * Imitates androidx's open helper but ignores the callback, passes version 0 and forwards no
 * create or upgrade, unlike the library's.
 */
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper (minified name); renamed back by stubs/mapping.txt. */
public class g extends SQLiteOpenHelper {
    public g(Context context, String name, d dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, 0);
    }

    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
    }

    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
