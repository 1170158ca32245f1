package com.gardavel.music.ui.screens;

import com.gushi.music.R;

public final class PlaylistsScreen extends Screen {
    /**
     * Single shared instance; Screen.ALL lists it third, after SongsScreen.
     */
    public static final PlaylistsScreen INSTANCE = new PlaylistsScreen(R.string.playlists, R.drawable.playlist_cartoon, "playlists");

    public PlaylistsScreen(int titleRes, int iconRes, String route) {
        super(titleRes, iconRes, route);
    }
}
