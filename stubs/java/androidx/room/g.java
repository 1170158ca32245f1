package androidx.room;

import java.util.Set;

/** Stand-in for androidx.room.DatabaseConfiguration (minified name); renamed back by stubs/mapping.txt. */
public class g {
    public RoomDatabase.MigrationContainer c;
    public Set<Integer> f_3;
}
