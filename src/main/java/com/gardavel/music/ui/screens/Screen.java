package com.gardavel.music.ui.screens;

import java.util.List;

public abstract class Screen {
    /**
     * Built from the subclass INSTANCE fields, in the order Home, Songs, Playlists, Categories.
     */
    public static final List ALL = kotlin.collections.s.al(new Screen[]{HomeScreen.INSTANCE, SongsScreen.INSTANCE, PlaylistsScreen.INSTANCE, CategoriesScreen.INSTANCE});
    public final int titleRes;
    public final int iconRes;
    public final String route;

    public Screen(int titleRes, int iconRes, String route) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.route = route;
    }
}
