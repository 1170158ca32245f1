/*
 * Turns the rows of one prepared Room query into app objects, choosing the mapping by an integer
 * index when call() runs. Most mappings open a transaction on the DAO's database and read the
 * cursor twice. The first pass gathers row ids into f instances and hands them to a MusicDao fetch
 * or set method. After a rewind, the second pass builds each entity and pairs it with what the f
 * holds for its id. Index 2 and the default search-history branch read the cursor without a
 * transaction, and finalize() calls release on the held statement.
 */
package com.gardavel.music.db;

import android.database.Cursor;

import androidx.collection.f;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.gardavel.music.db.entities.AlbumEntity;
import com.gardavel.music.db.entities.Album;
import com.gardavel.music.db.entities.ArtistEntity;
import com.gardavel.music.db.entities.Artist;
import com.gardavel.music.db.entities.HistoryEntry;
import com.gardavel.music.db.entities.SearchHistory;
import com.gardavel.music.db.entities.Event;
import com.gardavel.music.db.entities.Playlist;
import com.gardavel.music.db.entities.PlaylistEntity;
import com.gardavel.music.db.entities.SongEntity;
import com.gardavel.music.db.entities.Song;
import com.gardavel.music.db.entities.AlbumWithSongs;

import kotlin.reflect.x;

import org.slf4j.helpers.d;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of the DAO's queries, chosen by {@link #queryIndex}. Related rows are
 * loaded in one batch, keyed by the ids collected in a first pass over the cursor.
 */
public final class DaoQueryTask implements Callable {
    /**
     * Selects the branch in both call() and finalize(). The values 0 through 25 have their own
     * cases. Any other value, negative ones included, falls to the default branch, which reads the
     * id and query columns into SearchHistory items.
     */
    public final int queryIndex;

    /**
     * Supplies the RoomDatabase used for transactions and cursors. It also supplies the fetch and
     * set methods that receive the id-keyed f instances between the two cursor passes.
     */
    public final MusicDao dao;

    /**
     * The single prepared statement the chosen branch runs. call() reads it and finalize()
     * releases it, so one task is tied to one statement for its whole life.
     */
    public final RoomSQLiteQuery query;

    /**
     * The selector is the last parameter even though it is the first field assigned, so callers
     * pass the dao, then the statement, then the index. Nothing is checked here; a null dao or
     * statement only fails once call() reaches it.
     */
    public DaoQueryTask(MusicDao musicDao, RoomSQLiteQuery statement, int i) {
        this.queryIndex = i;
        this.dao = musicDao;
        this.query = statement;
    }

    /**
     * Reached from indexes 3 through 7 and returns an ArrayList of Album values, one per cursor
     * row, in cursor order. Rows with the same id share one ArrayList instance. For ids "a", "b",
     * "a", the f ends with two keys and the result holds three Albums, with the first and third
     * pointing at the same list. An empty cursor still calls fetchAlbumLists, with an empty f, and
     * returns an empty list.
     */
    private final Object loadAlbumsWithSongs() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        // Keeps both cursor passes and the fetchAlbumLists lookup inside one transaction. If
        // anything below throws, endTransaction in the outer finally runs without
        // setTransactionSuccessful having been reached.
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                // Column positions are taken once, before either loop, and reused for every row in
                // both passes. The nine names here are the ones read back when each AlbumEntity is
                // built.
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                // Holds one ArrayList per distinct album id. The containsKey check stops a later
                // row with the same id from replacing the list already stored for it.
                f map = new f(0);
                // The first pass only collects keys and builds no entity, so the fetch call below
                // gets every id at once instead of being called row by row.
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                // The first loop leaves the cursor past its last row. Moving to -1 puts it before
                // row 0, so the next moveToNext lands on the first row again. Without this step
                // the second loop would add nothing and the method would return an empty list.
                cursor.moveToPosition(-1);
                // Receives the f with one empty list per id. The second pass reads back whatever
                // list is stored under each id, so this call has to sit between the two passes.
                musicDao.fetchAlbumLists(map);
                // getCount sizes the list to the row count, since the loop below adds exactly one
                // Album per row. For example, three rows give an initial capacity of 3.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    // year and themeColor are checked with isNull before getInt, so a NULL column
                    // stays null instead of becoming a number. songCount and duration are read
                    // with getInt directly, with no null check.
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    // lastUpdateTime has to end up as a non-null LocalDateTime. A NULL column, or
                    // a null result from Converters.fromTimestamp, throws IllegalStateException
                    // and aborts the whole call, so no partial list is returned.
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    // Unlike lastUpdateTime, a null bookmarkedAt is passed on into the entity as
                    // is.
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    // Reads the id column again to look up the list. That gives the same string
                    // used as the key in the first pass, so the lookup finds the list stored for
                    // this row. The cast assumes the stored value is an ArrayList.
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                // Reached only after every row has been built, so one failing row leaves the
                // transaction unmarked when endTransaction runs.
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction, on normal return and on exception alike.
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 8 and follows the same steps and columns as loadAlbumsWithSongs. It sorts
     * nothing itself, so the order of the returned Albums is the row order of the statement it was
     * built with.
     */
    private final Object loadAlbumsWithSongsOrdered() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                // Starts empty and gains one key per distinct id. Three rows with ids "x", "x",
                // "y" leave two keys, each with its own empty list.
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                // Rewinds after the id-collecting pass so the building loop sees every row again
                // from the start.
                cursor.moveToPosition(-1);
                musicDao.fetchAlbumLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    // The AlbumEntity arguments follow the column reads in order: id, title, year,
                    // thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt.
                    // Reordering the reads without reordering the arguments would misplace values
                    // of the same type, such as songCount and duration.
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 9. It maps rows exactly as loadAlbumsWithSongs does, and its result keeps
     * the order in which the cursor delivers rows.
     */
    private final Object loadAlbumsWithSongsByYear() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                // Runs after the first pass has registered every id and before any Album is built,
                // so each Album below receives the list left under its id by this call.
                musicDao.fetchAlbumLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    // The timestamp column is boxed into a Long only when it is not NULL, so
                    // Converters.fromTimestamp can receive null. The null check that follows turns
                    // that case into an IllegalStateException.
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 10. It uses the same two-pass mapping into Album values. Any ordering
     * comes from the statement, since this method appends rows in cursor order.
     */
    private final Object loadAlbumsWithSongsByTitle() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                // The row pointer is reset to -1 here; moveToFirst would also work for the loop,
                // but moveToNext from -1 keeps the loop shape used in the first pass.
                cursor.moveToPosition(-1);
                musicDao.fetchAlbumLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    // Two rows with the same id receive the same list object here, so a change to
                    // one Album's list is visible through the other.
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 11 and shaped like loadAlbumsWithSongs. It returns one Album per row in
     * cursor order, or an empty list when the query returns no rows.
     */
    private final Object loadAlbumsWithSongsByDuration() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                // Without this rewind, the first loop would have left the cursor after the last
                // row and the building loop would end at once.
                cursor.moveToPosition(-1);
                musicDao.fetchAlbumLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    // duration is read as an int with no isNull check, unlike year and themeColor
                    // just above.
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 12. It follows the same two passes, the same nine columns and the same
     * non-null rule for lastUpdateTime as loadAlbumsWithSongs.
     */
    private final Object loadAlbumsWithSongsByRecent() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                // fetchAlbumLists gets the f only after all keys are in place. Calling it inside
                // the first loop would hand it an incomplete key set.
                musicDao.fetchAlbumLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    // A single row with a NULL lastUpdateTime fails the whole call, even if every
                    // other row is valid.
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 13. It builds Album values with the same steps as loadAlbumsWithSongs, in
     * the order the statement returns rows.
     */
    private final Object loadAlbumsWithSongsByPlays() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                // Keyed by the id string read from each row. The f ends with as many keys as there
                // are distinct ids, which may be fewer than getCount.
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                musicDao.fetchAlbumLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    // Reads the id column a second time rather than reusing the local id. Both
                    // come from the same row, so the lookup key is the same string.
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 14. It has the same mapping and failure rules as loadAlbumsWithSongs and
     * returns Albums in cursor order.
     */
    private final Object loadAlbumsWithSongsByBookmark() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                // Hands over the full set of ids from this result before any row is converted into
                // an AlbumEntity.
                musicDao.fetchAlbumLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    // bookmarkedAt may be NULL in the column and may come back null from the
                    // converter; neither case stops the row.
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 15. It returns a single Album built from the first row, or null when the
     * cursor has no rows. The first pass still walks every row, so fetchAlbumLists receives all
     * ids in the result even though only the first row's list is used.
     */
    private final Object findFirstAlbum() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                // Rewinds after the first pass, although the branch below uses moveToFirst, which
                // positions on row 0 on its own.
                cursor.moveToPosition(-1);
                musicDao.fetchAlbumLists(map);
                Album albumEntity = null;
                // moveToFirst returns false on an empty cursor, so albumEntity stays null and null
                // is returned after the transaction is marked successful.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    // Only the first row becomes an Album. Any later rows are read in the first
                    // pass but never converted.
                    albumEntity = new Album(albumEntity2, related);
                }
                database.setTransactionSuccessful();
                return albumEntity;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 16. It returns one AlbumWithSongs built from the first row, or null when
     * there are none. It fills two f instances with the same keys, each key with its own
     * ArrayList. fetchAlbumLists receives the first instance and fetchAlbumSecondaryLists the
     * second.
     */
    private final Object findAlbumWithSongsAndArtists() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                f map = new f(0);
                // A separate f with its own lists, so the two fetch methods write into different
                // ArrayList objects even for the same id.
                f secondMap = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                    // Reads the same id column again, so both f instances end with identical key
                    // sets. For example, rows "a", "a" leave one key in each.
                    String secondKey = cursor.getString(idIndex);
                    if (!secondMap.containsKey(secondKey)) {
                        secondMap.put(secondKey, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                musicDao.fetchAlbumLists(map);
                // Both fetch calls run before the first row is read back. Their order between
                // themselves is fixed here: fetchAlbumLists, then fetchAlbumSecondaryLists.
                musicDao.fetchAlbumSecondaryLists(secondMap);
                AlbumWithSongs songEntity = null;
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    // The second constructor argument comes from map, filled by fetchAlbumLists,
                    // and the third from secondMap, filled by fetchAlbumSecondaryLists. Swapping
                    // the two lookups would swap what the AlbumWithSongs carries in those
                    // positions.
                    songEntity = new AlbumWithSongs(albumEntity2, related, (ArrayList) secondMap.get(cursor.getString(idIndex)));
                }
                database.setTransactionSuccessful();
                return songEntity;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 17. It builds one Playlist per row. Each holds a PlaylistEntity made from
     * id, name and a nullable browseId, plus songCount and the list stored under the row's id
     * after fetchPlaylistLists runs. An empty cursor returns an empty list.
     */
    private final Object loadArtistsWithSongs() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int nameIndex = x.H(cursor, "name");
                int browseIdIndex = x.H(cursor, "browseId");
                int songCountIndex = x.H(cursor, "songCount");
                // One ArrayList per distinct id; later rows with a repeated id keep the list
                // created for the first one.
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                // Receives every id before the rewind, and the second loop reads the lists back by
                // id. The Album methods use fetchAlbumLists at this step instead.
                musicDao.fetchPlaylistLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // songCount is read before id. All getters read the current row, so their
                    // order within one row does not change the result.
                    int songCount = cursor.getInt(songCountIndex);
                    String id = cursor.getString(idIndex);
                    // name is read with getString without an isNull check, while browseId becomes
                    // null when its column is NULL.
                    arrayList.add(new Playlist(new PlaylistEntity(id, cursor.getString(nameIndex), cursor.isNull(browseIdIndex) ? null : cursor.getString(browseIdIndex)), songCount, (ArrayList) map.get(cursor.getString(idIndex))));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 18. It uses the same Playlist mapping as loadArtistsWithSongs, and the
     * result keeps the cursor's row order.
     */
    private final Object loadArtistsWithSongsOrdered() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int nameIndex = x.H(cursor, "name");
                int browseIdIndex = x.H(cursor, "browseId");
                int songCountIndex = x.H(cursor, "songCount");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                // Resets the cursor so the Playlist-building loop starts from the first row again.
                cursor.moveToPosition(-1);
                musicDao.fetchPlaylistLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int songCount = cursor.getInt(songCountIndex);
                    String id = cursor.getString(idIndex);
                    arrayList.add(new Playlist(new PlaylistEntity(id, cursor.getString(nameIndex), cursor.isNull(browseIdIndex) ? null : cursor.getString(browseIdIndex)), songCount, (ArrayList) map.get(cursor.getString(idIndex))));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 19. It builds Playlist values as loadArtistsWithSongs does; the row order
     * comes from the statement.
     */
    private final Object loadArtistsWithSongsByName() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int nameIndex = x.H(cursor, "name");
                int browseIdIndex = x.H(cursor, "browseId");
                int songCountIndex = x.H(cursor, "songCount");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                // The lists for all ids are requested in one call, between the id pass and the
                // building pass.
                musicDao.fetchPlaylistLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int songCount = cursor.getInt(songCountIndex);
                    String id = cursor.getString(idIndex);
                    arrayList.add(new Playlist(new PlaylistEntity(id, cursor.getString(nameIndex), cursor.isNull(browseIdIndex) ? null : cursor.getString(browseIdIndex)), songCount, (ArrayList) map.get(cursor.getString(idIndex))));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 20. It returns a Playlist for the first row, or null for an empty cursor,
     * after fetchPlaylistLists has seen the ids of all rows.
     */
    private final Object findFirstArtist() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int nameIndex = x.H(cursor, "name");
                int browseIdIndex = x.H(cursor, "browseId");
                int songCountIndex = x.H(cursor, "songCount");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                musicDao.fetchPlaylistLists(map);
                // Declared outside the branch and only assigned when the browseId column is not
                // NULL, so the PlaylistEntity gets null otherwise.
                String browseId = null;
                Playlist playlistEntity = null;
                // On an empty cursor this is false, and playlistEntity stays null as the returned
                // value.
                if (cursor.moveToFirst()) {
                    int songCount = cursor.getInt(songCountIndex);
                    String id = cursor.getString(idIndex);
                    String name = cursor.getString(nameIndex);
                    if (!cursor.isNull(browseIdIndex)) {
                        browseId = cursor.getString(browseIdIndex);
                    }
                    playlistEntity = new Playlist(new PlaylistEntity(id, name, browseId), songCount, (ArrayList) map.get(cursor.getString(idIndex)));
                }
                database.setTransactionSuccessful();
                return playlistEntity;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 21. It builds one Song per row from a SongEntity, the list stored under
     * the row id in one f, and the AlbumEntity stored under the same id in a second f.
     * setSongGroups receives the f of lists and setSongAlbums the f of null values, both before
     * the second pass.
     */
    private final Object loadSongsWithDetails() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int durationIndex = x.H(cursor, "duration");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int albumIdIndex = x.H(cursor, "albumId");
                int albumNameIndex = x.H(cursor, "albumName");
                int likedIndex = x.H(cursor, "liked");
                int totalPlayTimeIndex = x.H(cursor, "totalPlayTime");
                int inLibraryIndex = x.H(cursor, "inLibrary");
                f map = new f(0);
                // Starts with a null value for each id. Whatever AlbumEntity ends up under an id
                // after setSongAlbums is what the second pass reads.
                f albumMap = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                    // Stored without a containsKey check. A repeated id puts null over null, so
                    // albumMap ends with the same keys as map.
                    albumMap.put(cursor.getString(idIndex), null);
                }
                cursor.moveToPosition(-1);
                musicDao.setSongGroups(map);
                musicDao.setSongAlbums(albumMap);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    int duration = cursor.getInt(durationIndex);
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    String albumId = cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex);
                    String albumName = cursor.isNull(albumNameIndex) ? null : cursor.getString(albumNameIndex);
                    // Any non-zero integer counts as liked: 1 gives true, 2 gives true and 0 gives
                    // false.
                    boolean liked = cursor.getInt(likedIndex) != 0;
                    long totalPlayTime = cursor.getLong(totalPlayTimeIndex);
                    // inLibrary may be NULL. Its converted value goes straight into SongEntity,
                    // with none of the non-null checks used for lastUpdateTime.
                    Long inLibraryMillis = cursor.isNull(inLibraryIndex) ? null : Long.valueOf(cursor.getLong(inLibraryIndex));
                    SongEntity songEntity3 = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, liked, totalPlayTime, Converters.fromTimestamp(inLibraryMillis));
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    // If albumMap still holds null for this id, the cast keeps null and the Song
                    // receives no AlbumEntity.
                    AlbumEntity albumEntity2 = (AlbumEntity) albumMap.get(cursor.getString(idIndex));
                    arrayList.add(new Song(songEntity3, related, albumEntity2));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 22. It builds one Artist per row from an ArtistEntity and songCount in a
     * single pass, with no f and no fetch call. The read still runs inside a transaction, and the
     * cursor is obtained with false as the third argument to d.G.
     */
    private final Object loadPlaylistsWithCounts() {
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, false);
            try {
                int idIndex = x.H(cursor, "id");
                int nameIndex = x.H(cursor, "name");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                int songCountIndex = x.H(cursor, "songCount");
                // Sized from getCount because each loop iteration adds exactly one Artist.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int songCount = cursor.getInt(songCountIndex);
                    String id = cursor.getString(idIndex);
                    String name = cursor.getString(nameIndex);
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    // ArtistEntity takes id, name, thumbnailUrl, lastUpdateTime and bookmarkedAt
                    // in that order; songCount is passed to the Artist wrapper instead.
                    ArtistEntity artistEntity2 = new ArtistEntity(id, name, thumbnailUrl, lastUpdateTime, bookmarkedAt);
                    arrayList.add(new Artist(artistEntity2, songCount));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 23. It maps rows to Albums with the same two passes as
     * loadAlbumsWithSongs, keeping cursor order and failing on a NULL lastUpdateTime.
     */
    private final Object loadAlbumsWithSongsByLiked() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int titleIndex = x.H(cursor, "title");
                int yearIndex = x.H(cursor, "year");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int themeColorIndex = x.H(cursor, "themeColor");
                int songCountIndex = x.H(cursor, "songCount");
                int durationIndex = x.H(cursor, "duration");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                // Lists for every album id in this result are requested here, once, before the
                // building loop starts.
                musicDao.fetchAlbumLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Integer themeColor = cursor.isNull(themeColorIndex) ? null : Integer.valueOf(cursor.getInt(themeColorIndex));
                    int songCount = cursor.getInt(songCountIndex);
                    int duration = cursor.getInt(durationIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    AlbumEntity albumEntity2 = new AlbumEntity(id, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt);
                    ArrayList related = (ArrayList) map.get(cursor.getString(idIndex));
                    arrayList.add(new Album(albumEntity2, related));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 24. It builds Playlist values exactly as loadArtistsWithSongs does, one
     * per row and in cursor order.
     */
    private final Object loadArtistsWithSongsByLiked() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int nameIndex = x.H(cursor, "name");
                int browseIdIndex = x.H(cursor, "browseId");
                int songCountIndex = x.H(cursor, "songCount");
                f map = new f(0);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idIndex);
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                // Called with the complete key set; the loop after the rewind only reads from the
                // f.
                musicDao.fetchPlaylistLists(map);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int songCount = cursor.getInt(songCountIndex);
                    String id = cursor.getString(idIndex);
                    arrayList.add(new Playlist(new PlaylistEntity(id, cursor.getString(nameIndex), cursor.isNull(browseIdIndex) ? null : cursor.getString(browseIdIndex)), songCount, (ArrayList) map.get(cursor.getString(idIndex))));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from index 25. It builds one HistoryEntry per row, pairing an Event with the value
     * found under the row's songId after setSongEntries runs. Unlike the other two-pass methods,
     * the f here is keyed by songId, not by the row's own id.
     */
    private final Object loadPlayHistory() {
        MusicDao musicDao = this.dao;
        RoomSQLiteQuery statement = this.query;
        RoomDatabase database = musicDao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, statement, true);
            try {
                int idIndex = x.H(cursor, "id");
                int songIdIndex = x.H(cursor, "songId");
                int timestampIndex = x.H(cursor, "timestamp");
                int playTimeIndex = x.H(cursor, "playTime");
                f songMap = new f(0);
                while (cursor.moveToNext()) {
                    // For songIds "s1", "s2", "s1", the f ends with two keys, the result holds
                    // three HistoryEntry values, and the first and third look up the same Song
                    // value.
                    songMap.put(cursor.getString(songIdIndex), null);
                }
                cursor.moveToPosition(-1);
                musicDao.setSongEntries(songMap);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The row id is read as a long, unlike the string ids used for albums and
                    // playlists.
                    long id = cursor.getLong(idIndex);
                    String songId = cursor.getString(songIdIndex);
                    Long timestampMillis = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                    LocalDateTime timestamp = Converters.fromTimestamp(timestampMillis);
                    if (timestamp == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    // The Event takes id, songId, the non-null timestamp and playTime, with
                    // playTime read by getLong without an isNull check.
                    Event playHistoryEntity = new Event(id, songId, timestamp, cursor.getLong(playTimeIndex));
                    // If setSongEntries leaves null under a songId, the cast keeps null and the
                    // HistoryEntry is built with no Song.
                    Song songEntity2 = (Song) songMap.get(cursor.getString(songIdIndex));
                    arrayList.add(new HistoryEntry(playHistoryEntity, songEntity2));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reached from indexes 0 and 1. It builds Artist values in one pass inside a transaction, with
     * the same columns and the same non-null lastUpdateTime rule as loadPlaylistsWithCounts.
     */
    private final Object loadPlaylistsInTransaction() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            Cursor cursor = d.G(database, this.query, false);
            try {
                int idIndex = x.H(cursor, "id");
                int nameIndex = x.H(cursor, "name");
                int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                int songCountIndex = x.H(cursor, "songCount");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int songCount = cursor.getInt(songCountIndex);
                    String id = cursor.getString(idIndex);
                    String name = cursor.getString(nameIndex);
                    String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                    Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                    LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                    // A NULL lastUpdateTime throws before the Artist is added; the cursor is still
                    // closed and the transaction ended by the finally blocks.
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                    ArtistEntity artistEntity2 = new ArtistEntity(id, name, thumbnailUrl, lastUpdateTime, bookmarkedAt);
                    arrayList.add(new Artist(artistEntity2, songCount));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Dispatches on queryIndex. Several indexes share a method: 0 and 1 go to
     * loadPlaylistsInTransaction, and 3 through 7 go to loadAlbumsWithSongs, so index 5 yields a
     * list of Album values. Exceptions from the chosen branch propagate to the caller.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.queryIndex) {
            case 0:
                return loadPlaylistsInTransaction();
            case 1:
                return loadPlaylistsInTransaction();
            case 2: {
                // Index 2 reads its cursor directly, with no transaction, and only the first row
                // is converted.
                Cursor cursor = d.G(this.dao.database, this.query, false);
                try {
                    int idIndex = x.H(cursor, "id");
                    int nameIndex = x.H(cursor, "name");
                    int thumbnailUrlIndex = x.H(cursor, "thumbnailUrl");
                    int lastUpdateTimeIndex = x.H(cursor, "lastUpdateTime");
                    int bookmarkedAtIndex = x.H(cursor, "bookmarkedAt");
                    int songCountIndex = x.H(cursor, "songCount");
                    // An empty cursor skips the block and returns null. Otherwise one Artist is
                    // returned, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int songCount = cursor.getInt(songCountIndex);
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                        Long lastUpdateMillis = cursor.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateTimeIndex));
                        LocalDateTime lastUpdateTime = Converters.fromTimestamp(lastUpdateMillis);
                        if (lastUpdateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        LocalDateTime bookmarkedAt = Converters.fromTimestamp(cursor.isNull(bookmarkedAtIndex) ? null : Long.valueOf(cursor.getLong(bookmarkedAtIndex)));
                        ArtistEntity artistEntity2 = new ArtistEntity(id, name, thumbnailUrl, lastUpdateTime, bookmarkedAt);
                        // Returning from inside the try still runs the finally block, so the
                        // cursor is closed before the Artist reaches the caller.
                        return new Artist(artistEntity2, songCount);
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }
            case 3:
                return loadAlbumsWithSongs();
            case 4:
                return loadAlbumsWithSongs();
            case 5:
                return loadAlbumsWithSongs();
            case 6:
                return loadAlbumsWithSongs();
            case 7:
                return loadAlbumsWithSongs();
            case 8:
                return loadAlbumsWithSongsOrdered();
            case 9:
                return loadAlbumsWithSongsByYear();
            case 10:
                return loadAlbumsWithSongsByTitle();
            case 11:
                return loadAlbumsWithSongsByDuration();
            case 12:
                return loadAlbumsWithSongsByRecent();
            case 13:
                return loadAlbumsWithSongsByPlays();
            case 14:
                return loadAlbumsWithSongsByBookmark();
            case 15:
                return findFirstAlbum();
            case 16:
                return findAlbumWithSongsAndArtists();
            case 17:
                return loadArtistsWithSongs();
            case 18:
                return loadArtistsWithSongsOrdered();
            case 19:
                return loadArtistsWithSongsByName();
            case 20:
                return findFirstArtist();
            case 21:
                return loadSongsWithDetails();
            case 22:
                return loadPlaylistsWithCounts();
            case 23:
                return loadAlbumsWithSongsByLiked();
            case 24:
                return loadArtistsWithSongsByLiked();
            case 25:
                return loadPlayHistory();
            default: {
                // Any index other than 0 through 25 lands here. It makes one pass without a
                // transaction and turns each row into a SearchHistory from a long id and the query
                // string.
                Cursor cursor = d.G(this.dao.database, this.query, false);
                try {
                    int idIndex = x.H(cursor, "id");
                    // This local holds the position of the "query" column and hides the queryIndex
                    // field for the rest of the block.
                    int queryIndex = x.H(cursor, "query");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new SearchHistory(cursor.getLong(idIndex), cursor.getString(queryIndex)));
                    }
                    // An empty cursor gives an empty list, not null.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs when the task is finalized. Every branch, the default included, makes the same
     * query.release() call, so the result does not depend on queryIndex. Because call() reads
     * query, the release here can only happen once the task itself is no longer reachable.
     */
    @Override
    public final void finalize() {
        // The switch chooses among branches that all perform the same release and return.
        switch (this.queryIndex) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            case 4:
                query.release();
                return;
            case 5:
                query.release();
                return;
            case 6:
                query.release();
                return;
            case 7:
                query.release();
                return;
            case 8:
                query.release();
                return;
            case 9:
                query.release();
                return;
            case 10:
                query.release();
                return;
            case 11:
                query.release();
                return;
            case 12:
                query.release();
                return;
            case 13:
                query.release();
                return;
            case 14:
                query.release();
                return;
            case 15:
                query.release();
                return;
            case 16:
                query.release();
                return;
            case 17:
                query.release();
                return;
            case 18:
                query.release();
                return;
            case 19:
                query.release();
                return;
            case 20:
                query.release();
                return;
            case 21:
                query.release();
                return;
            case 22:
                query.release();
                return;
            case 23:
                query.release();
                return;
            case 24:
                query.release();
                return;
            case 25:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
