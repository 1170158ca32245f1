/*
 * Builds the Room database behind InternalDatabase. The open helper passes creation, up- and
 * downgrades and the open-time check to one TaggedHolder, built before the callback and captured
 * by it. The invalidation tracker is told which tables and views queries may observe. Two actions
 * are made public for that holder: reading and setting the raw handle, and starting the tracker.
 * clearAllTables empties all thirteen tables in one transaction and then compacts the file. getDao
 * hands out one MusicDao, created on first use.
 */
package com.gardavel.music.db;

import android.support.v4.media.TaggedHolder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * What Room's processor would generate for InternalDatabase. The open helper hands creation,
 * migration and the open-time check to TaggedHolder (kind 7), whose delegate `a` holds this
 * database; `a` creates and validates the schema.
 */
public final class InternalDatabase_Impl extends InternalDatabase {
    /**
     * Volatile, so that a thread which sees the field set in getDao also sees a fully built DAO.
     */
    private volatile MusicDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        TaggedHolder helper = new TaggedHolder(config, 7, new androidx.activity.result.contract.a(this, 7));
        // The 1 is the schema version given to the framework. onUpgrade or onDowngrade runs when
        // the stored version differs from it, and both go to the same migrateSchema call.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                try {
                    // The callback methods cannot declare IOException, so each checked failure is
                    // rethrown unchecked and still aborts the open.
                    helper.onCreateSchema((androidx.sqlite.db.a) db);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                try {
                    helper.migrateSchema((androidx.sqlite.db.a) db, oldVersion, newVersion);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                try {
                    helper.migrateSchema((androidx.sqlite.db.a) db, oldVersion, newVersion);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                try {
                    helper.validateSchemaOnOpen((androidx.sqlite.db.a) db);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
        // Only the name and the callback are set. A null config.name gives an in-memory database.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Maps each view to its base table, so an observer of a view is notified when that table
        // changes.
        Map<String, Set<String>> views = new HashMap<>(3);
        views.put("sorted_song_artist_map", Set.of("song_artist_map"));
        views.put("sorted_song_album_map", Set.of("song_album_map"));
        views.put("playlist_song_map_preview", Set.of("playlist_song_map"));
        // No shadow tables. Observers may only name these tables or the views mapped above.
        return new InvalidationTracker(this, new HashMap<>(0), views, "song", "artist", "album", "playlist",
                "song_artist_map", "song_album_map", "album_artist_map", "playlist_song_map", "search_history",
                "format", "lyrics", "event", "related_song_map");
    }

    /**
     * RoomDatabase's protected handle and callbacks, reached by TaggedHolder as the properties
     * mDatabase and mCallbacks while opening (a Java field of the same name would clash with
     * RoomDatabase's Kotlin property there).
     */
    public SupportSQLiteDatabase getMDatabase() {
        return mDatabase;
    }

    public void setMDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    public java.util.List<? extends Callback> getMCallbacks() {
        return mCallbacks;
    }

    /** Public, so that TaggedHolder can start the tracker once the database is open. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // when the database was built.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Postpones foreign-key checks to commit time, so the tables below can be emptied in
            // any order. By commit every table is empty.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : new String[]{"song", "artist", "album", "playlist", "song_artist_map", "song_album_map",
                    "album_artist_map", "playlist_song_map", "search_history", "format", "lyrics", "event", "related_song_map"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs after endTransaction so that the deletes are committed before the write-ahead
            // log is copied into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MusicDao getDao() {
        // Double-checked locking: only the first callers take the lock, and the second check stops
        // two threads from each creating a DAO.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new MusicDao(this);
                }
            }
        }
        return dao;
    }
}
