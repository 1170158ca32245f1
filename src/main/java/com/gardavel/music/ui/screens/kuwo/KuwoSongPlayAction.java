/*
 * Handles a click on a Kuwo song. It first passes a log line with the song's name and rid to
 * timber.log.a.a.a. It then hands a new SendPlayCommand, carrying the song, scope, both states and
 * the playback controller, to kotlinx.coroutines.G.y on the stored scope.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.runtime.az;

import com.gardavel.music.network.KuwoPlaylistService;
import com.gardavel.music.playback.PlaybackController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KuwoSongPlayAction implements Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final az selectedState;

    public final az loadingState;

    public final PlaybackController playbackController;

    public final KuwoPlaylistService.KuwoSong song;

    public KuwoSongPlayAction(KuwoPlaylistService.KuwoSong song, kotlinx.coroutines.CoroutineScope scope, az selectedState, az loadingState, PlaybackController playbackController) {
        this.song = song;
        this.scope = scope;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
        this.playbackController = playbackController;
    }

    @Override
    public final Object invoke() {
        timber.log.a.a.a("\u70b9\u51fb\u64ad\u653e\u6b4c\u66f2: " + this.song.getName() + ", ID: " + this.song.getRid());
        try {
            // The SendPlayCommand gets null as its last constructor argument; the other G.y
            // arguments are null, 0 and 3.
            kotlinx.coroutines.G.y(this.scope, null, 0, new SendPlayCommand(this.song, this.scope, this.selectedState, this.loadingState, this.playbackController, null), 3);
        } catch (Exception e) {
            // An Exception thrown while building or submitting the command is caught here and
            // passed with the song name to timber.log.a.a.d; invoke still returns Unit.
            timber.log.a.a.d(e, "\u64ad\u653e\u6b4c\u66f2\u5931\u8d25: " + this.song.getName());
        }
        return Unit.INSTANCE;
    }
}
