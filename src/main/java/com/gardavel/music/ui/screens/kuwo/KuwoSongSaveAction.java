/*
 * Saves one Song into the MusicDatabase passed as the callback argument. It first inserts a
 * SongEntity built from the song and the stored playlistName, then may add an ArtistEntity and a
 * SongArtistMap linking the song to that artist. Both modes run the same steps in the same order.
 */
package com.gardavel.music.ui.screens.kuwo;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.db.entities.ArtistEntity;
import com.gardavel.music.db.entities.SongArtistMap;
import com.gardavel.music.db.entities.SongEntity;
import com.gardavel.music.models.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class KuwoSongSaveAction implements Function1 {

    /**
     * Any int is accepted; the switch only tells 0 apart from all other values, and both branches
     * write the same rows.
     */
    public final int mode;

    public final Song song;

    public final String playlistName;

    public KuwoSongSaveAction(Song song, String playlistName, int mode) {
        this.mode = mode;
        this.song = song;
        this.playlistName = playlistName;
    }

    @Override
    public final Object invoke(Object databaseArg) {
        switch (this.mode) {
            case 0: {
                MusicDatabase musicDatabase = (MusicDatabase) databaseArg;
                String songId = this.song.getId();
                String title = this.song.getTitle();
                // A duration that is not a plain integer falls back to 0: "215" gives 215, while
                // "3:35" gives null and therefore 0.
                Integer duration = StringsKt.toIntOrNull(this.song.getDuration());
                // playlistName goes into the fourth constructor slot; the remaining fields are
                // null, false, 0L and null.
                SongEntity songEntity = new SongEntity(songId, title, duration != null ? duration.intValue() : 0, this.playlistName, null, this.song.getAlbumName(), false, 0L, null);
                musicDatabase.insertSong(songEntity);
                // Only store the artist and its link to the song when an artist id is present
                if (this.song.getArtistId().length() > 0) {
                    // The artist row is stamped with LocalDateTime.now() at the time of saving.
                    musicDatabase.insertArtist(new ArtistEntity(this.song.getArtistId(), this.song.getArtistName(), null, java.time.LocalDateTime.now(), null));
                    // The song row is already inserted before this link, and the link reuses the
                    // same song id and artist id as those inserts, with 0 as its third value.
                    musicDatabase.dao.insertPlaylistEntry(new SongArtistMap(this.song.getId(), this.song.getArtistId(), 0));
                }
                break;
            }
            default: {
                MusicDatabase musicDatabase = (MusicDatabase) databaseArg;
                String songId = this.song.getId();
                String title = this.song.getTitle();
                Integer duration = StringsKt.toIntOrNull(this.song.getDuration());
                SongEntity songEntity = new SongEntity(songId, title, duration != null ? duration.intValue() : 0, this.playlistName, null, this.song.getAlbumName(), false, 0L, null);
                musicDatabase.insertSong(songEntity);
                if (this.song.getArtistId().length() > 0) {
                    musicDatabase.insertArtist(new ArtistEntity(this.song.getArtistId(), this.song.getArtistName(), null, java.time.LocalDateTime.now(), null));
                    musicDatabase.dao.insertPlaylistEntry(new SongArtistMap(this.song.getId(), this.song.getArtistId(), 0));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
