/*
 * Builds five static ComposableLambdaImpl slots at class initialization, each with its own fixed
 * key. menuSlotFA and menuSlotFB wrap MenuItemContent instances. The other three wrap
 * MenuIconAndTextContent kinds 8, 9 and 10, which use the tempo_and_pitch string and the remove
 * and add drawables. MenuRowContent's index 1 branch passes menuSlotFA on as content.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsF {

    public static final ComposableLambdaImpl menuSlotFA;
    public static final ComposableLambdaImpl menuSlotFB;
    public static final ComposableLambdaImpl tempoAndPitchSlot;
    public static final ComposableLambdaImpl removeIconSlot;
    public static final ComposableLambdaImpl tempoAddIconSlot;

    static {
        MenuItemContent menuItemContent = MenuItemContent.menuSlotFA;
        menuSlotFA = new ComposableLambdaImpl(-1650966934, false, menuItemContent);
        MenuItemContent menuItemContent2 = MenuItemContent.menuSlotFB;
        menuSlotFB = new ComposableLambdaImpl(777291688, false, menuItemContent2);
        MenuIconAndTextContent menuIconAndTextContent = MenuIconAndTextContent.tempoAndPitchText;
        tempoAndPitchSlot = new ComposableLambdaImpl(-474373565, false, menuIconAndTextContent);
        MenuIconAndTextContent menuIconAndTextContent2 = MenuIconAndTextContent.removeIcon;
        removeIconSlot = new ComposableLambdaImpl(-696885332, false, menuIconAndTextContent2);
        MenuIconAndTextContent menuIconAndTextContent3 = MenuIconAndTextContent.tempoAddIcon;
        tempoAddIconSlot = new ComposableLambdaImpl(-301210923, false, menuIconAndTextContent3);
    }
}
