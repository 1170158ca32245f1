/*
 * One Room insert adapter for seven tables. kind chooses the INSERT statement and the matching
 * bind, and both switches must cover the same kinds with the same placeholder order. Conflict
 * handling differs by table: OR IGNORE keeps existing songs, artists and links, OR ABORT throws on
 * a duplicate, and OR REPLACE swaps the search row. Nullable columns go through bindText and
 * bindTime so that null becomes SQL NULL. Dates are stored as epoch milliseconds through
 * Converters.
 */
package com.gardavel.music.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardavel.music.db.entities.ArtistEntity;
import com.gardavel.music.db.entities.Event;
import com.gardavel.music.db.entities.PlaylistEntity;
import com.gardavel.music.db.entities.PlaylistSongMap;
import com.gardavel.music.db.entities.SearchHistory;
import com.gardavel.music.db.entities.SongArtistMap;
import com.gardavel.music.db.entities.SongEntity;

/**
 * Inserts one entity kind, chosen by kind; createQuery() and bind() switch the same way. Songs,
 * artists and song-artist rows that already exist are kept; a repeated search replaces its row,
 * so it gets a new id and moves to the top of the history.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0 = song, 1 = artist, 2 = song_artist_map, 3 = playlist, 4 = playlist_song_map,
    // 5 = search_history, anything else = event
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                // With IGNORE, a song already present keeps its liked flag, play time and library
                // date; the values of the new object are dropped.
                return "INSERT OR IGNORE INTO `song` (`id`,`title`,`duration`,`thumbnailUrl`,`albumId`,`albumName`,`liked`,`totalPlayTime`,`inLibrary`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `artist` (`id`,`name`,`thumbnailUrl`,`lastUpdateTime`,`bookmarkedAt`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `song_artist_map` (`songId`,`artistId`,`position`) VALUES (?,?,?)";
            case 3:
                // ABORT makes a duplicate playlist id throw, instead of silently keeping or
                // replacing the old row.
                return "INSERT OR ABORT INTO `playlist` (`id`,`name`,`browseId`) VALUES (?,?,?)";
            case 4:
                // nullif(?, 0) turns an id of 0 into NULL so the database can assign the key. A
                // map built with id 0 gets a generated id, while one with id 7 is inserted as 7.
                return "INSERT OR ABORT INTO `playlist_song_map` (`id`,`playlistId`,`songId`,`position`) VALUES (nullif(?, 0),?,?,?)";
            case 5:
                // Binding id 0 asks for a generated id, the same way as the other nullif columns.
                return "INSERT OR REPLACE INTO `search_history` (`id`,`query`) VALUES (nullif(?, 0),?)";
            default:
                return "INSERT OR ABORT INTO `event` (`id`,`songId`,`timestamp`,`playTime`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object item) {
        switch (this.kind) {
            case 0: {
                SongEntity song = (SongEntity) item;
                statement.bindString(1, song.getId());
                statement.bindString(2, song.getTitle());
                statement.bindLong(3, song.getDuration());
                bindText(statement, 4, song.getThumbnailUrl());
                bindText(statement, 5, song.getAlbumId());
                bindText(statement, 6, song.getAlbumName());
                // Booleans are stored as 1 or 0.
                statement.bindLong(7, song.isLiked() ? 1L : 0L);
                statement.bindLong(8, song.getTotalPlayTime());
                // Converters returns null for a song with no library date, and bindTime then
                // writes NULL.
                bindTime(statement, 9, Converters.dateToTimestamp(song.getInLibraryAt()));
                return;
            }
            case 1: {
                ArtistEntity artist = (ArtistEntity) item;
                statement.bindString(1, artist.getId());
                statement.bindString(2, artist.getName());
                bindText(statement, 3, artist.getThumbnailUrl());
                // Both dates may be null; each becomes NULL in its own column.
                bindTime(statement, 4, Converters.dateToTimestamp(artist.getLastUpdateTime()));
                bindTime(statement, 5, Converters.dateToTimestamp(artist.getBookmarkedAt()));
                return;
            }
            case 2: {
                SongArtistMap map = (SongArtistMap) item;
                statement.bindString(1, map.getSongId());
                statement.bindString(2, map.getArtistId());
                statement.bindLong(3, map.getPosition());
                return;
            }
            case 3: {
                PlaylistEntity playlist = (PlaylistEntity) item;
                statement.bindString(1, playlist.getId());
                statement.bindString(2, playlist.getName());
                // A playlist without a browse id stores NULL.
                bindText(statement, 3, playlist.getBrowseId());
                return;
            }
            case 4: {
                PlaylistSongMap map = (PlaylistSongMap) item;
                statement.bindLong(1, map.getId());
                statement.bindString(2, map.getPlaylistId());
                statement.bindString(3, map.getSongId());
                statement.bindLong(4, map.getPosition());
                return;
            }
            case 5: {
                SearchHistory history = (SearchHistory) item;
                statement.bindLong(1, history.getId());
                statement.bindString(2, history.getQuery());
                return;
            }
            default: {
                Event event = (Event) item;
                // An id of 0 becomes NULL through the nullif in the statement.
                statement.bindLong(1, event.getId());
                statement.bindString(2, event.getSongId());
                bindTime(statement, 3, Converters.dateToTimestamp(event.getTimestamp()));
                statement.bindLong(4, event.getPlayTime());
            }
        }
    }

    /**
     * bindString does not take null, so nullable text is routed through here to bind NULL instead.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The same for times: unboxing a null Long for bindLong would throw a NullPointerException, so
     * null binds NULL.
     */
    static void bindTime(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
