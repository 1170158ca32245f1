package androidx.room.util;

import java.util.List;

/** Stand-in for androidx.room.util.TableInfo.ForeignKey (minified name); renamed back by stubs/mapping.txt. */
public final class b {
    public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
    }
}
