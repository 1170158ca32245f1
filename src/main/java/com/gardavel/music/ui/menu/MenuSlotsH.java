/*
 * Creates three static ComposableLambdaImpl slots at class initialization, each under its own
 * fixed key. menuSlotHA and menuSlotHB wrap kinds 13 and 14, which use the edit drawable and the
 * edit_song string, and menuSlotHC wraps a MenuItemContent instance.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsH {

    public static final ComposableLambdaImpl menuSlotHA;
    public static final ComposableLambdaImpl menuSlotHB;
    public static final ComposableLambdaImpl menuSlotHC;

    static {
        MenuIconAndTextContent menuIconAndTextContent = MenuIconAndTextContent.editSongIcon;
        menuSlotHA = new ComposableLambdaImpl(-1937788050, false, menuIconAndTextContent);
        MenuIconAndTextContent menuIconAndTextContent2 = MenuIconAndTextContent.editSongText;
        menuSlotHB = new ComposableLambdaImpl(-2015778321, false, menuIconAndTextContent2);
        MenuItemContent menuItemContent = MenuItemContent.menuSlotHC;
        menuSlotHC = new ComposableLambdaImpl(-1978978799, false, menuItemContent);
    }
}
