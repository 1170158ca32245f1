/*
 * Function0 that plays one item. invoke wraps the captured B value in a one-element list through
 * ComposeUtils.singletonListOf and passes that list to playbackController.playItems. The two kind
 * values run identical code, so every invocation sends a list holding only that same value.
 */
package com.gardavel.music.ui.screens.search;

import androidx.media3.common.B;

import com.gardavel.music.playback.PlaybackController;
import com.gardavel.music.ui.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchListAction implements Function0 {
    public final int kind;
    public final PlaybackController playbackController;
    public final B player;

    public SearchListAction(PlaybackController playbackController, B player, int kind) {
        this.kind = kind;
        this.playbackController = playbackController;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.playbackController.playItems((java.util.List) ComposeUtils.singletonListOf(this.player));
                return Unit.INSTANCE;
            default:
                this.playbackController.playItems((java.util.List) ComposeUtils.singletonListOf(this.player));
                return Unit.INSTANCE;
        }
    }

}
