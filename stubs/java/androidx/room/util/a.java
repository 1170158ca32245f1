package androidx.room.util;

/**
 * Stand-in for androidx.room.util.TableInfo.Column (minified name); renamed back by
 * stubs/mapping.txt. The code calls it with R8's reordered arguments, see ColumnArgs.kt.
 */
public final class a {
    public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
    }
}
