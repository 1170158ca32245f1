/*
 * Reads and writes the music tables. Each single-row write runs its adapter or shared statement
 * inside its own transaction, through write, change or execute. Each read binds a RoomSQLiteQuery
 * and wraps it in a callable. CoroutinesRoom.createFlow re-runs that callable whenever a listed
 * table changes. The relation loaders take a map whose keys are already set and fill in its values
 * with IN queries split by queryIn. readSongs builds whole Songs by running two of these loaders
 * over the rows it has just read.
 */
package com.gardavel.music.db;

import android.database.Cursor;
import android.database.MergeCursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardavel.music.db.entities.AlbumEntity;
import com.gardavel.music.db.entities.Artist;
import com.gardavel.music.db.entities.ArtistEntity;
import com.gardavel.music.db.entities.Event;
import com.gardavel.music.db.entities.HistoryEntry;
import com.gardavel.music.db.entities.LyricsEntity;
import com.gardavel.music.db.entities.Playlist;
import com.gardavel.music.db.entities.PlaylistEntity;
import com.gardavel.music.db.entities.PlaylistSong;
import com.gardavel.music.db.entities.PlaylistSongMap;
import com.gardavel.music.db.entities.SearchHistory;
import com.gardavel.music.db.entities.Song;
import com.gardavel.music.db.entities.SongArtistMap;
import com.gardavel.music.db.entities.SongEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/**
 * The DAO, written by hand in the shape the generated code has: reads go through DaoQueryTask and
 * SongQueryCallable (chosen by index) and come back as Flows that re-run when one of their tables
 * changes; the relation loaders below fill the maps those two build between their cursor passes.
 */
public final class MusicDao {
    /**
     * Every table a Song read touches: the song row itself, plus the artist and album rows reached
     * through their map tables. A Flow observing this set also re-emits when, for example, an
     * artist of the song is renamed.
     */
    private static final String[] SONG_TABLES = {"song_artist_map", "artist", "song_album_map", "album", "song"};

    public final RoomDatabase database;
    public final Converters converters = new Converters();
    private final EntityInsertAdapter insertSong;
    private final EntityInsertAdapter insertArtist;
    private final EntityInsertAdapter insertSongArtistMap;
    private final EntityInsertAdapter insertPlaylist;
    private final EntityInsertAdapter insertPlaylistSongMap;
    private final EntityInsertAdapter insertSearchHistory;
    private final EntityInsertAdapter insertEvent;
    private final SongArtistAlbumUpdateAdapter songUpdater;
    private final SongArtistAlbumUpdateAdapter albumUpdater;
    private final EntityChangeAdapter deleteSong;
    private final EntityChangeAdapter deletePlaylist;
    private final EntityChangeAdapter deleteEvent;
    private final EntityChangeAdapter updatePlaylistSongMap;
    private final MaintenanceSqlStatement clearEvents;
    private final MaintenanceSqlStatement clearSearchHistory;
    private final MaintenanceSqlStatement incrementTotalPlayTime;
    private final MaintenanceSqlStatement inLibrary;
    private final MaintenanceSqlStatement move;
    private final MaintenanceSqlStatement clearPlaylist;

    /**
     * Every adapter and shared statement is built once here and reused on every call, so a write
     * does not compile its SQL again.
     */
    public MusicDao(RoomDatabase database) {
        this.database = database;
        this.insertSong = new EntityInsertAdapter(database, 0);
        this.insertArtist = new EntityInsertAdapter(database, 1);
        this.insertSongArtistMap = new EntityInsertAdapter(database, 2);
        this.insertPlaylist = new EntityInsertAdapter(database, 3);
        this.insertPlaylistSongMap = new EntityInsertAdapter(database, 4);
        this.insertSearchHistory = new EntityInsertAdapter(database, 5);
        this.insertEvent = new EntityInsertAdapter(database, 6);
        this.songUpdater = new SongArtistAlbumUpdateAdapter(this, database, 0);
        this.albumUpdater = new SongArtistAlbumUpdateAdapter(this, database, 2);
        this.deleteSong = new EntityChangeAdapter(database, 0);
        this.deletePlaylist = new EntityChangeAdapter(database, 1);
        this.deleteEvent = new EntityChangeAdapter(database, 2);
        this.updatePlaylistSongMap = new EntityChangeAdapter(database, 3);
        this.clearEvents = new MaintenanceSqlStatement(database, 0);
        this.clearSearchHistory = new MaintenanceSqlStatement(database, 1);
        this.incrementTotalPlayTime = new MaintenanceSqlStatement(database, 2);
        this.inLibrary = new MaintenanceSqlStatement(database, 3);
        this.move = new MaintenanceSqlStatement(database, 4);
        this.clearPlaylist = new MaintenanceSqlStatement(database, 5);
    }

    // ---- writes ----

    /** Returns the new row id, or -1 when the song is already stored (it is then left as it is). */
    public long insertSong(SongEntity song) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The id is returned only after the transaction is marked successful, so a caller
            // never sees the id of a row that was rolled back.
            long id = insertSong.insertAndReturnId(song);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public void insertArtist(ArtistEntity artist) {
        write(insertArtist, artist);
    }

    /** Links a song to one of its artists (a song_artist_map row). */
    public void insertPlaylistEntry(SongArtistMap map) {
        // The position in the map row is the artist's index in the song's artist list, so
        // setSongGroups can return artists in that order.
        write(insertSongArtistMap, map);
    }

    public void insertPlaylist(PlaylistEntity playlist) {
        write(insertPlaylist, playlist);
    }

    public void insert(PlaylistSongMap map) {
        write(insertPlaylistSongMap, map);
    }

    public void insert(SearchHistory searchHistory) {
        write(insertSearchHistory, searchHistory);
    }

    public void insert(Event event) {
        write(insertEvent, event);
    }

    public void update(SongEntity song) {
        change(songUpdater, song);
    }

    public void update(AlbumEntity album) {
        change(albumUpdater, album);
    }

    public void updateSong(SongEntity song) {
        update(song);
    }

    public void updateAlbum(AlbumEntity album) {
        update(album);
    }

    public void update(PlaylistSongMap map) {
        change(updatePlaylistSongMap, map);
    }

    public void delete(SongEntity song) {
        change(deleteSong, song);
    }

    public void delete(PlaylistEntity playlist) {
        change(deletePlaylist, playlist);
    }

    public void delete(Event event) {
        change(deleteEvent, event);
    }

    public void clearEvents() {
        execute(clearEvents);
    }

    public void clearSearchHistory() {
        execute(clearSearchHistory);
    }

    public void clearPlaylist(String playlistId) {
        execute(clearPlaylist, playlistId);
    }

    public void incrementTotalPlayTime(String songId, long playTime) {
        // Arguments bind in the order given, so playTime fills the first placeholder and songId
        // the second.
        execute(incrementTotalPlayTime, playTime, songId);
    }

    /** Sets the library time; an existing time is only replaced by null (see the statement). */
    public void inLibrary(String songId, LocalDateTime inLibrary) {
        Long time = Converters.dateToTimestamp(inLibrary);
        // The same timestamp is bound twice, around the song id. A null date becomes null in both
        // places.
        execute(this.inLibrary, time, songId, time);
    }

    /** Moves the song at position from to position to; the songs between shift by one. */
    public void move(String playlistId, int from, int to) {
        // Eight arguments, bound in this exact order. from appears four times, to three times and
        // playlistId once, and the order must match the placeholders of the shared statement.
        execute(move, from, from, to, playlistId, from, to, from, to);
    }

    // ---- reads ----

    public Flow<Song> songById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song WHERE id = ?", 1);
        query.bindString(1, id);
        // true runs the callable in a transaction, so the song row and the artists and album
        // loaded after it come from one snapshot.
        return CoroutinesRoom.createFlow(database, true, SONG_TABLES, new SongQueryCallable(this, query, 20));
    }

    /** The cached lyrics of a song, null when none are stored. */
    public Flow<LyricsEntity> lyrics(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lyrics WHERE id = ?", 1);
        query.bindString(1, id);
        // A single-table read needs no transaction, so false is passed and only lyrics is
        // observed.
        return CoroutinesRoom.createFlow(database, false, new String[]{"lyrics"}, new SongQueryCallable(this, query, 23));
    }

    public Flow<Song> findSong(String id) {
        return songById(id);
    }

    public Flow<Song> observeSong(String id) {
        return songById(id);
    }

    public Song getSongById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song WHERE id = ?", 1);
        query.bindString(1, id);
        // Runs the same callable as songById once, on the calling thread. No Flow is created and
        // no table is observed.
        return (Song) new SongQueryCallable(this, query, 20).call();
    }

    /** The artist stored under id with its song count; null when it is not stored. */
    public Flow<Artist> artist(String id) {
        // The correlated subquery counts the artist's map rows. An artist with no songs gets 0,
        // not null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *, (SELECT COUNT(*) FROM song_artist_map WHERE artistId = artist.id) AS songCount FROM artist WHERE id = ?", 1);
        query.bindString(1, id);
        return CoroutinesRoom.createFlow(database, false, new String[]{"song_artist_map", "artist"}, new DaoQueryTask(this, query, 2));
    }

    public Flow<Playlist> playlist(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE id = ?", 1);
        query.bindString(1, id);
        // Observing the view playlist_song_map_preview works because the invalidation tracker maps
        // it to playlist_song_map.
        return CoroutinesRoom.createFlow(database, true, new String[]{"playlist_song_map", "song", "playlist_song_map_preview", "playlist"}, new DaoQueryTask(this, query, 20));
    }

    /** The playlist saved from the online source under browseId, if any. */
    public Flow<Playlist> songsFor(String browseId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE browseId = ?", 1);
        query.bindString(1, browseId);
        // Same callable and tables as playlist. Only the column in the WHERE clause differs.
        return CoroutinesRoom.createFlow(database, true, new String[]{"playlist_song_map", "song", "playlist_song_map_preview", "playlist"}, new DaoQueryTask(this, query, 20));
    }

    public Flow<List<PlaylistSong>> playlistSongs(String playlistId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlist_song_map WHERE playlistId = ? ORDER BY position", 1);
        query.bindString(1, playlistId);
        // Sorted by position, so the list matches the order that move maintains.
        return CoroutinesRoom.createFlow(database, true, new String[]{"song_artist_map", "artist", "song_album_map", "album", "song", "playlist_song_map"}, new SongQueryCallable(this, query, 10));
    }

    /** Listen history, newest first. */
    public Flow<List<HistoryEntry>> events() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event ORDER BY timestamp DESC", 0);
        return CoroutinesRoom.createFlow(database, true, new String[]{"song_artist_map", "artist", "song_album_map", "album", "song", "event"}, new DaoQueryTask(this, query, 25));
    }

    /** Saved searches starting with query, newest first. */
    public Flow<List<SearchHistory>> searchHistory(String query) {
        // A prefix match: "ab" matches "abc". A % or _ typed in the text acts as a wildcard.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM search_history WHERE query LIKE ? || '%' ORDER BY id DESC", 1);
        statement.bindString(1, query);
        return CoroutinesRoom.createFlow(database, false, new String[]{"search_history"}, new DaoQueryTask(this, statement, -1));
    }

    // ---- relation loaders, called by DaoQueryTask and SongQueryCallable inside their transaction ----

    /** Artists of each song id, in song_artist_map order. */
    public void setSongGroups(Map<String, ArrayList<ArtistEntity>> map) {
        // An empty map returns before any query. With no keys, queryIn would have no cursor to
        // return.
        if (map.isEmpty()) return;
        // Each key in the map already holds an empty list. Rows arrive in map position order, and
        // all rows of one song come from the same chunk, so each list keeps that order.
        try (Cursor cursor = queryIn("SELECT artist.*, sorted_song_artist_map.songId AS _key FROM sorted_song_artist_map INNER JOIN artist ON artist.id = sorted_song_artist_map.artistId WHERE sorted_song_artist_map.songId IN (", map, " ORDER BY sorted_song_artist_map.position")) {
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "_key");
            while (cursor.moveToNext()) {
                // A row whose key is not in the map is skipped.
                ArrayList<ArtistEntity> list = map.get(cursor.getString(key));
                if (list != null) list.add(readArtist(cursor));
            }
        }
    }

    /** Album of each song id, through song_album_map; songs without one keep null. */
    public void setSongAlbums(Map<String, AlbumEntity> map) {
        if (map.isEmpty()) return;
        // There is no ORDER BY here. If a song has several album rows, the last one read replaces
        // the others.
        try (Cursor cursor = queryIn("SELECT album.*, song_album_map.songId AS _key FROM song_album_map INNER JOIN album ON album.id = song_album_map.albumId WHERE song_album_map.songId IN (", map)) {
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "_key");
            while (cursor.moveToNext()) {
                map.put(cursor.getString(key), readAlbum(cursor));
            }
        }
    }

    /** The Song (with artists and album) of each song id. */
    public void setSongEntries(Map<String, Song> map) {
        if (map.isEmpty()) return;
        // Here _key is the song id, so each finished Song replaces the placeholder value of its
        // own key.
        readSongs("SELECT *, id AS _key FROM song WHERE id IN (", map, "", (key, song) -> map.put(key, song));
    }

    /** Artists of each album id, in album_artist_map order. */
    public void fetchAlbumLists(Map<String, ArrayList<ArtistEntity>> map) {
        if (map.isEmpty()) return;
        // `order` is quoted because ORDER is an SQL keyword. The same applies to `index` below.
        try (Cursor cursor = queryIn("SELECT artist.*, album_artist_map.albumId AS _key FROM album_artist_map INNER JOIN artist ON artist.id = album_artist_map.artistId WHERE album_artist_map.albumId IN (", map, " ORDER BY album_artist_map.`order`")) {
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "_key");
            while (cursor.moveToNext()) {
                ArrayList<ArtistEntity> list = map.get(cursor.getString(key));
                if (list != null) list.add(readArtist(cursor));
            }
        }
    }

    /** Songs of each album id, in song_album_map order. */
    public void fetchAlbumSecondaryLists(Map<String, ArrayList<Song>> map) {
        if (map.isEmpty()) return;
        // A song mapped to two requested albums is read twice, and each album's list gets its own
        // Song.
        readSongs("SELECT song.*, sorted_song_album_map.albumId AS _key FROM sorted_song_album_map INNER JOIN song ON song.id = sorted_song_album_map.songId WHERE sorted_song_album_map.albumId IN (", map, " ORDER BY sorted_song_album_map.`index`", (key, song) -> {
            ArrayList<Song> list = map.get(key);
            if (list != null) list.add(song);
        });
    }

    /** Thumbnails of the first songs of each playlist id. */
    public void fetchPlaylistLists(Map<String, ArrayList<String>> map) {
        if (map.isEmpty()) return;
        // Columns are read by position, 0 for thumbnailUrl and 1 for _key, matching the select
        // list. The rows are not sorted.
        try (Cursor cursor = queryIn("SELECT song.thumbnailUrl, playlist_song_map_preview.playlistId AS _key FROM playlist_song_map_preview INNER JOIN song ON song.id = playlist_song_map_preview.songId WHERE playlist_song_map_preview.playlistId IN (", map)) {
            while (cursor.moveToNext()) {
                ArrayList<String> list = map.get(cursor.getString(1));
                // Null thumbnails are skipped, so a list can be shorter than the number of preview
                // rows.
                if (list != null && !cursor.isNull(0)) list.add(cursor.getString(0));
            }
        }
    }

    /**
     * Lets readSongs serve both kinds of caller: one that replaces the value for a key and one
     * that appends to a list.
     */
    private interface SongSink {
        void accept(String key, Song song);
    }

    /** Runs a song query keyed by _key, loads the artists and albums of the songs, then hands each on. */
    private void readSongs(String sql, Map<String, ?> keys, String sqlEnd, SongSink sink) {
        // rowKeys runs parallel to songs. Entry i is the _key of row i, which may be an album id
        // rather than the song's id.
        List<String> rowKeys = new ArrayList<>();
        List<SongEntity> songs = new ArrayList<>();
        // The cursor is closed before the loaders run, so all rows are held in memory first.
        try (Cursor cursor = queryIn(sql, keys, sqlEnd)) {
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "_key");
            while (cursor.moveToNext()) {
                rowKeys.add(cursor.getString(key));
                songs.add(readSong(cursor));
            }
        }
        // Keyed by song id. Songs read more than once collapse to one entry, and their Song
        // objects then share a single artist list.
        androidx.collection.ArrayMap<String, ArrayList<ArtistEntity>> artists = new androidx.collection.ArrayMap<>();
        androidx.collection.ArrayMap<String, AlbumEntity> albums = new androidx.collection.ArrayMap<>();
        for (SongEntity song : songs) {
            artists.put(song.getId(), new ArrayList<>());
            albums.put(song.getId(), null);
        }
        // Both loaders return at once when no songs were read.
        setSongGroups(artists);
        setSongAlbums(albums);
        for (int i = 0; i < songs.size(); i++) {
            SongEntity song = songs.get(i);
            // For example, album A with songs s1 and s2 gives two calls: (A, Song of s1) and then
            // (A, Song of s2), each carrying its own artists and album.
            sink.accept(rowKeys.get(i), new Song(song, artists.get(song.getId()), albums.get(song.getId())));
        }
    }

    private Cursor queryIn(String sqlStart, Map<String, ?> keys) {
        return queryIn(sqlStart, keys, "");
    }

    /** Appends one placeholder per key and the closing bracket, binds the keys and runs it, at most Room's bind limit (999) keys per query. */
    private Cursor queryIn(String sqlStart, Map<String, ?> keys, String sqlEnd) {
        // Room's bind limit is 999 per statement. With 2000 keys the code makes three chunks of
        // 999, 999 and 2 keys.
        List<String> all = new ArrayList<>(keys.keySet());
        int limit = RoomDatabase.MAX_BIND_PARAMETER_CNT;
        // Ceiling division: (2000 + 998) / 999 = 3. Zero keys would give zero cursors, which is
        // why every caller checks for an empty map first.
        Cursor[] cursors = new Cursor[(all.size() + limit - 1) / limit];
        for (int c = 0; c < cursors.length; c++) {
            List<String> chunk = all.subList(c * limit, Math.min(all.size(), (c + 1) * limit));
            // For three keys this appends "?,?,?)" and then sqlEnd. An ORDER BY therefore sorts
            // each chunk on its own, not the merged result.
            String sql = sqlStart + String.join(",", Collections.nCopies(chunk.size(), "?")) + ")" + sqlEnd;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, chunk.size());
            int index = 1;
            for (String key : chunk) {
                query.bindString(index++, key);
            }
            // false means the cursor is not copied. The caller's try-with-resources closes it, or
            // closes the MergeCursor that wraps it.
            cursors[c] = DBUtil.query(database, query, false, null);
        }
        // A MergeCursor reads its cursors one after another and closes all of them when it is
        // closed.
        return cursors.length == 1 ? cursors[0] : new MergeCursor(cursors);
    }

    /**
     * Columns are looked up by name, so the extra _key column and any joined columns are ignored.
     * The query must still supply every column named here, or getColumnIndexOrThrow fails.
     */
    static SongEntity readSong(Cursor cursor) {
        int thumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
        int albumId = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
        int albumName = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
        int inLibrary = CursorUtil.getColumnIndexOrThrow(cursor, "inLibrary");
        // Nullable columns are tested with isNull first, because getLong on a null column returns
        // 0 rather than null.
        return new SongEntity(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "duration")),
                cursor.isNull(thumbnailUrl) ? null : cursor.getString(thumbnailUrl),
                cursor.isNull(albumId) ? null : cursor.getString(albumId),
                cursor.isNull(albumName) ? null : cursor.getString(albumName),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "liked")) != 0,
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "totalPlayTime")),
                Converters.fromTimestamp(cursor.isNull(inLibrary) ? null : cursor.getLong(inLibrary)));
    }

    static ArtistEntity readArtist(Cursor cursor) {
        int thumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
        int bookmarkedAt = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarkedAt");
        // lastUpdateTime is read without a null check. bookmarkedAt stays null when it is not set.
        return new ArtistEntity(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                cursor.isNull(thumbnailUrl) ? null : cursor.getString(thumbnailUrl),
                Converters.fromTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime"))),
                Converters.fromTimestamp(cursor.isNull(bookmarkedAt) ? null : cursor.getLong(bookmarkedAt)));
    }

    static AlbumEntity readAlbum(Cursor cursor) {
        int year = CursorUtil.getColumnIndexOrThrow(cursor, "year");
        int thumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
        int themeColor = CursorUtil.getColumnIndexOrThrow(cursor, "themeColor");
        int bookmarkedAt = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarkedAt");
        // year and themeColor become null Integers when empty. songCount and duration must be
        // columns of the row.
        return new AlbumEntity(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.isNull(year) ? null : cursor.getInt(year),
                cursor.isNull(thumbnailUrl) ? null : cursor.getString(thumbnailUrl),
                cursor.isNull(themeColor) ? null : cursor.getInt(themeColor),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "songCount")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "duration")),
                Converters.fromTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime"))),
                Converters.fromTimestamp(cursor.isNull(bookmarkedAt) ? null : cursor.getLong(bookmarkedAt)));
    }

    // ---- statement plumbing, as in generated DAOs ----

    private void write(androidx.room.EntityInsertionAdapter<Object> adapter, Object item) {
        // When called inside an outer transaction, such as a MusicDatabase.transaction block, this
        // transaction nests into it and commits only when the outer one does.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void change(androidx.room.EntityDeletionOrUpdateAdapter<Object> adapter, Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs the adapter's update or delete for this one item.
            adapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Binds the arguments in order (null, Long/Integer or String) and runs the statement. */
    private void execute(androidx.room.SharedSQLiteStatement shared, Object... args) {
        database.assertNotSuspendingTransaction();
        // The shared statement is reused between calls. It is released in the outer finally, even
        // when beginTransaction or the statement throws.
        SupportSQLiteStatement statement = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Integers, such as move's positions, are bound as longs. An argument of any other
            // type fails at the String cast.
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Number) {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                statement.bindString(i + 1, (String) arg);
            }
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
