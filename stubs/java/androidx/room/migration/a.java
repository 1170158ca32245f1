package androidx.room.migration;

/** Stand-in for androidx.room.migration.Migration (minified name); renamed back by stubs/mapping.txt. */
public abstract class a {
    public abstract void a(androidx.sqlite.db.a database);
}
