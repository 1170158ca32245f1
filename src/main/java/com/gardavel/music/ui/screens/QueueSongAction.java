/*
 * Starts playback of a song entity through the playback controller's service. Kind 0 queues the
 * entity as stored, and any other kind queues it with its items shuffled. Both paths build a
 * SongQueue with 0 as its second argument, call playQueue with true, and return Unit.
 */
package com.gardavel.music.ui.screens;

import com.gardavel.music.db.entities.SongEntity;
import com.gardavel.music.playback.MusicService;
import com.gardavel.music.playback.PlaybackController;
import com.gardavel.music.playback.queues.SongQueue;
import com.gardavel.music.ui.utils.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class QueueSongAction implements Function0 {
    public final int kind;
    public final PlaybackController playbackController;
    public final SongEntity song;

    public QueueSongAction(PlaybackController playbackController, SongEntity songEntity, int i) {
        this.kind = i;
        this.playbackController = playbackController;
        this.song = songEntity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SongEntity entity = this.song;
        PlaybackController player = this.playbackController;
        switch (this.kind) {
            case 0:
                SongQueue queue = new SongQueue(entity, 0);
                KProperty[] properties = MusicService.delegatedProperties;
                player.service.playQueue(queue, true);
                return unit;
            default:
                // Same as above, but with the entity's items passed through the utility first
                SongQueue queue2 = new SongQueue(SongEntity.withItems(entity, kotlin.collections.CollectionsKt.shuffled(entity.getItems())), 0);
                KProperty[] properties2 = MusicService.delegatedProperties;
                player.service.playQueue(queue2, true);
                return unit;
        }
    }
}
