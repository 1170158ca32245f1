/*
 * Stores one Kuwo song in the MusicDatabase handed to invoke. It first inserts a SongEntity tagged
 * with playlistId, then, only when the song has an artist id, an ArtistEntity and a SongArtistMap
 * row linking the two. The kind value picks a switch branch, but case 0 and the default branch run
 * the same steps, so each kind gives the same result.
 */
package com.gardavel.music.viewmodels;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.db.entities.ArtistEntity;
import com.gardavel.music.db.entities.SongArtistMap;
import com.gardavel.music.db.entities.SongEntity;
import com.gardavel.music.network.KuwoPlaylistService;

public final class SongInsertAction implements kotlin.jvm.functions.Function1 {
    /**
     * Switch selector read by invoke; no value changes what invoke writes.
     */
    public final int kind;

    public final KuwoPlaylistService.KuwoSong song;
    /**
     * Stored as the fourth SongEntity constructor argument of the inserted song.
     */
    public final String playlistId;

    public SongInsertAction(KuwoPlaylistService.KuwoSong song, String playlistId, int kind) {
        this.kind = kind;
        this.song = song;
        this.playlistId = playlistId;
    }

    /**
     * Expects a MusicDatabase argument and always returns Unit; it writes rows and produces no
     * other result.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        MusicDatabase db = (MusicDatabase) arg;
        return switch (kind) {
            default -> {
                KuwoPlaylistService.KuwoSong kuwoSong = this.song;
                SongEntity songEntity2 = new SongEntity(kuwoSong.getRid(), kuwoSong.getName(), kuwoSong.getDuration(),
                        this.playlistId, null, kuwoSong.getAlbum(), false, 0L, null);
                db.insertSong(songEntity2);
                // An empty artist id skips the artist and link rows, so the song is stored without
                // any artist. For example, a song with artist id "" inserts one row, while a
                // non-empty id inserts three.
                if (kuwoSong.getArtistid().length() > 0) {
                    // The ArtistEntity is stamped with the current local time when invoke runs.
                    ArtistEntity artistEntity2 = new ArtistEntity(kuwoSong.getArtistid(), kuwoSong.getArtist(), null, java.time.LocalDateTime.now(), null);
                    db.insertArtist(artistEntity2);
                    // The link row goes in after the song and artist rows it names, with 0 as its
                    // third value.
                    SongArtistMap playlistEntry = new SongArtistMap(kuwoSong.getRid(), kuwoSong.getArtistid(), 0);
                    db.dao.insertPlaylistEntry(playlistEntry);
                }
                yield kotlin.Unit.INSTANCE;
            }
            case 0 -> {
                KuwoPlaylistService.KuwoSong kuwoSong = this.song;
                SongEntity songEntity2 = new SongEntity(kuwoSong.getRid(), kuwoSong.getName(), kuwoSong.getDuration(),
                        this.playlistId, null, kuwoSong.getAlbum(), false, 0L, null);
                db.insertSong(songEntity2);
                if (kuwoSong.getArtistid().length() > 0) {
                    ArtistEntity artistEntity2 = new ArtistEntity(kuwoSong.getArtistid(), kuwoSong.getArtist(), null, java.time.LocalDateTime.now(), null);
                    db.insertArtist(artistEntity2);
                    SongArtistMap playlistEntry = new SongArtistMap(kuwoSong.getRid(), kuwoSong.getArtistid(), 0);
                    db.dao.insertPlaylistEntry(playlistEntry);
                }
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
