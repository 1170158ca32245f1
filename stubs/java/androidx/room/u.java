package androidx.room;

/** Stand-in for androidx.room.SharedSQLiteStatement (minified name); renamed back by stubs/mapping.txt. */
public abstract class u {
    public r a_4;

    public u(RoomDatabase database) {
    }

    public abstract String b();
}
