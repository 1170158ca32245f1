/*
 * Adapts ChartSongRowBody to a three-argument callback. The song, its favourite flag and a state
 * object are fixed at construction, and each call supplies the RowScope and the Composer. The
 * static block calls Protect.classesInit0 with 40 when the class is initialised.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.runtime.az;

import com.gardavel.music.network.KuwoPlaylistService;

import kotlin.jvm.functions.Function3;

import xf.manager.Protect;

public final class KuwoSongItemContent implements Function3 {

    public final KuwoPlaylistService.KuwoSong song;

    public final boolean isFavorite;

    public final az state;

    static {
        Protect.classesInit0(40);
    }

    public KuwoSongItemContent(KuwoPlaylistService.KuwoSong song, boolean isFavorite, az state) {
        this.song = song;
        this.isFavorite = isFavorite;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The first argument must be a RowScope and the second a Composer; the third is ignored,
        // and 0 is passed as the changed flags.
        KuwoSongRowsKt.ChartSongRowBody((androidx.compose.foundation.layout.RowScope) first, this.song, this.isFavorite, this.state, (androidx.compose.runtime.Composer) second, 0);
        return kotlin.Unit.INSTANCE;
    }
}
