/*
 * One Room delete-or-update adapter serving four tables, with kind picking both the SQL and the
 * binding. createQuery and bind must agree on kind, because bind fills the placeholders of the
 * statement createQuery returned. Deletes bind only the key; the update rewrites every column of
 * the row matched by its id.
 */
package com.gardavel.music.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardavel.music.db.entities.Event;
import com.gardavel.music.db.entities.PlaylistEntity;
import com.gardavel.music.db.entities.PlaylistSongMap;
import com.gardavel.music.db.entities.SongEntity;

/**
 * Deletes songs, playlists and events by key, and updates playlist_song_map rows; the row kind
 * is chosen by kind, as in SongArtistAlbumUpdateAdapter.
 */
public final class EntityChangeAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // 0 = delete song, 1 = delete playlist, 2 = delete event, anything else = update playlist_song_map
    public final int kind;

    public EntityChangeAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `song` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `playlist` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `event` WHERE `id` = ?";
            default:
                // OR ABORT: a constraint clash on the new values aborts this statement and throws,
                // leaving the row as it was.
                return "UPDATE OR ABORT `playlist_song_map` SET `id` = ?,`playlistId` = ?,`songId` = ?,`position` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object item) {
        switch (this.kind) {
            case 0:
                statement.bindString(1, ((SongEntity) item).getId());
                return;
            case 1:
                statement.bindString(1, ((PlaylistEntity) item).getId());
                return;
            case 2:
                // Event ids are numeric, so bindLong is used; song and playlist ids are strings.
                statement.bindLong(1, ((Event) item).getId());
                return;
            default: {
                PlaylistSongMap map = (PlaylistSongMap) item;
                statement.bindLong(1, map.getId());
                statement.bindString(2, map.getPlaylistId());
                statement.bindString(3, map.getSongId());
                statement.bindLong(4, map.getPosition());
                // Placeholder 5 is the WHERE id. Binding the same id as column 1 keeps the row's
                // key unchanged while the other columns are rewritten.
                statement.bindLong(5, map.getId());
            }
        }
    }
}
