package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

/** Stand-in for androidx.room.RoomDatabase (minified name); renamed back by stubs/mapping.txt. */
public abstract class r extends RoomDatabase {
    public Cursor query(androidx.sqlite.db.e query, CancellationSignal signal) {
        return null;
    }
}
