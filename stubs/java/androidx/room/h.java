package androidx.room;

/** Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (minified name); renamed back by stubs/mapping.txt. */
public abstract class h extends u {
    public h(RoomDatabase database) {
        super(database);
    }

    public abstract void d(androidx.sqlite.db.f statement, Object item);

    public final int e(Object item) {
        return 0;
    }
}
