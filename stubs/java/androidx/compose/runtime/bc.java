package androidx.compose.runtime;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Iterator;

/**
 * A class R8 made from code it outlined out of many call sites (minified name bc): string building,
 * SQL statements in a row, group steps of Compose. It stays at run time: each member does what the
 * outlined code did.
 */
public final class bc {
    /** A label followed by a value. */
    public static String o(String label, Object value) {
        return label + value;
    }

    /** Four parts joined. */
    public static String p(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Three parts joined. */
    public static String n(String first, int value, String last) {
        return first + value + last;
    }

    /** Appends the four parts. */
    public static void B(StringBuilder builder, String first, Object second, String third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Four statements run in a row. */
    public static void w(Object database, String first, String second, String third, String fourth) {
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) database;
        db.execSQL(first);
        db.execSQL(second);
        db.execSQL(third);
        db.execSQL(fourth);
    }

    /**
     * The callback loop of a Room open helper that R8 found could never run (no callback class is
     * ever made): it takes the next callback and fails.
     */
    public static RuntimeException g(Iterator iterator) {
        iterator.next();
        return new NullPointerException();
    }

    /** A composable's opening (its restart group, markerKey) and hiltViewModel's: its group and LocalViewModelStoreOwner.current. */
    public static ViewModelStoreOwner e(Composer composer, int markerKey, int groupKey, Composer current) {
        composer.startRestartGroup(markerKey);
        composer.startReplaceableGroup(groupKey);
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(current, 6);
    }

    /** Ends a group (a node when node is set), opens the next and reads its remembered value. */
    public static Object i(Composer composer, boolean node, int key) {
        end(composer, node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Ends a group (a node when node is set), opens the next and reads the state. */
    public static Object j(Composer composer, boolean node, int key, State state) {
        end(composer, node);
        composer.startReplaceGroup(key);
        return state.getValue();
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
