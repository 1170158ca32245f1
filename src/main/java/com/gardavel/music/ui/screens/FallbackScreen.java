package com.gardavel.music.ui.screens;

public abstract class FallbackScreen extends Screen {
    public static final int stable = 0;

    /**
     * Title and icon are 0 and route is null; 0 is never a valid Android resource ID.
     */
    protected FallbackScreen() {
        super(0, 0, null);
    }
}
