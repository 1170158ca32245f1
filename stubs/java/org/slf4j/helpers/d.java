package org.slf4j.helpers;

/**
 * Stand-in for a class R8 merged from several libraries' static helpers (minified name). It stays
 * at run time and hands each call on to the real function named at its member.
 */
public final class d {
    /** androidx.room.util.DBUtil.query */
    public static android.database.Cursor G(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy);
    }

    /** androidx.compose.material3.CardKt.Card (its colours as the CardColors stand-in ak) */
    public static native void d(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ak colors, androidx.compose.material3.CardElevation elevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults);
}
