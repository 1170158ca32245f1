/*
 * When invoked, makes one database call for a song's metadata, chosen by kind, then returns Unit.
 * Each call gets a new SongDbTransaction built from the stored metadata and a code. Kind 0 goes to
 * database.query with code 2, and kind 2 goes to database.query with code 5. Kind 1 goes to
 * database.transaction with code 3, and every other kind goes to database.transaction with code 6.
 */
package com.gardavel.music.ui.menu;

import com.gardavel.music.db.MusicDatabase;
import com.gardavel.music.models.MediaMetadata;
import com.gardavel.music.playback.SongDbTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackQueueAction implements Function0 {

    public final MusicDatabase database;
    public final MediaMetadata mediaMetadata;
    /**
     * Values above 3 or below 0 behave like 3.
     */
    public final int kind;

    public PlaybackQueueAction(MusicDatabase musicDatabase, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.database = musicDatabase;
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.database.query(new SongDbTransaction(this.mediaMetadata, 2));
                return Unit.INSTANCE;
            case 1:
                this.database.transaction(new SongDbTransaction(this.mediaMetadata, 3));
                return Unit.INSTANCE;
            case 2:
                this.database.query(new SongDbTransaction(this.mediaMetadata, 5));
                return Unit.INSTANCE;
            default:
                this.database.transaction(new SongDbTransaction(this.mediaMetadata, 6));
                return Unit.INSTANCE;
        }
    }
}
