/*
 * Singleton Screen built from the songs title string, the music_note_cartoon drawable and the
 * route "songs".
 */
package com.gardavel.music.ui.screens;

import com.gushi.music.R;

public final class SongsScreen extends Screen {
    public static final SongsScreen INSTANCE = new SongsScreen(R.string.songs, R.drawable.music_note_cartoon, "songs");

    public SongsScreen(int titleRes, int iconRes, String route) {
        super(titleRes, iconRes, route);
    }
}
