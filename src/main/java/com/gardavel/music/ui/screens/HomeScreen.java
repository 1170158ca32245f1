package com.gardavel.music.ui.screens;

import com.gushi.music.R;

public final class HomeScreen extends Screen {
    /**
     * Single shared instance; Screen.ALL lists it first.
     */
    public static final HomeScreen INSTANCE = new HomeScreen(R.string.home, R.drawable.home_cartoon, "home");

    public HomeScreen(int titleRes, int iconRes, String route) {
        super(titleRes, iconRes, route);
    }
}
