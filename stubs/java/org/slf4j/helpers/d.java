package org.slf4j.helpers;

/**
 * Stand-in for a class R8 merged from several libraries' static helpers (minified name); each
 * member is renamed back to its real owner by stubs/mapping.txt.
 */
public final class d {
    /** androidx.room.util.DBUtil.query */
    public static android.database.Cursor G(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) { return null; }

    /** androidx.compose.material3.CardKt.Card */
    public static void d(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {}
}
