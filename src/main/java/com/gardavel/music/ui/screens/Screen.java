/*
 * Base type holding a title resource, an icon resource and a route, with ALL exposing the four
 * singleton subclasses as a fixed-size read-only list.
 */
package com.gardavel.music.ui.screens;

import java.util.AbstractList;
import java.util.List;

public abstract class Screen {
    /**
     * Reads the subclass INSTANCE fields on access, in the order Home, Songs, Playlists, Categories.
     */
    public static final List ALL = new AbstractList<Screen>() {
        @Override
        public Screen get(int index) {
            // INSTANCE is read here rather than in Screen's static initializer because each
            // subclass's static fields initialize only after Screen's, so an eager array would
            // hold nulls. Indexes outside 0 to 3 throw ArrayIndexOutOfBoundsException.
            return new Screen[]{HomeScreen.INSTANCE, SongsScreen.INSTANCE, PlaylistsScreen.INSTANCE, CategoriesScreen.INSTANCE}[index];
        }

        @Override
        public int size() {
            return 4;
        }
    };
    public final int titleRes;
    public final int iconRes;
    public final String route;

    public Screen(int titleRes, int iconRes, String route) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.route = route;
    }
}
