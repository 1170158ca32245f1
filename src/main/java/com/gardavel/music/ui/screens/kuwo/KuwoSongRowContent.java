/*
 * Works like KuwoSongItemContent but for a Song model: it forwards the stored song, favourite flag
 * and state, together with each call's RowScope and Composer, to PlaylistSongRowBody and ignores
 * the third argument. Its static block calls Protect.classesInit0 with 15.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.runtime.az;

import com.gardavel.music.models.Song;

import kotlin.jvm.functions.Function3;

import xf.manager.Protect;

public final class KuwoSongRowContent implements Function3 {

    public final Song song;

    public final boolean isFavorite;

    public final az state;

    static {
        Protect.classesInit0(15);
    }

    public KuwoSongRowContent(Song song, boolean isFavorite, az state) {
        this.song = song;
        this.isFavorite = isFavorite;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        KuwoSongRowsKt.PlaylistSongRowBody((androidx.compose.foundation.layout.RowScope) first, this.song, this.isFavorite, this.state, (androidx.compose.runtime.Composer) second, 0);
        return kotlin.Unit.INSTANCE;
    }
}
