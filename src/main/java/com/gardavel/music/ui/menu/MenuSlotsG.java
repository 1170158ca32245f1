/*
 * Creates six static ComposableLambdaImpl slots at class initialization. menuSlotGA and menuSlotGB
 * wrap MenuIconAndTextContent kinds 11 and 12, which use the edit drawable and the edit_playlist
 * string. menuSlotGC through menuSlotGF wrap MenuItemContent instances. Each slot gets a distinct
 * fixed key and false as the second constructor argument.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsG {

    public static final ComposableLambdaImpl menuSlotGA;
    public static final ComposableLambdaImpl menuSlotGB;
    public static final ComposableLambdaImpl menuSlotGC;
    public static final ComposableLambdaImpl menuSlotGD;
    public static final ComposableLambdaImpl menuSlotGE;
    public static final ComposableLambdaImpl menuSlotGF;

    static {
        MenuIconAndTextContent menuIconAndTextContent = MenuIconAndTextContent.editPlaylistIcon;
        // Same content class as editIconSlot in MenuSlotsD, but kind 11 is a separate instance
        // with its own key.
        menuSlotGA = new ComposableLambdaImpl(543961204, false, menuIconAndTextContent);
        MenuIconAndTextContent menuIconAndTextContent2 = MenuIconAndTextContent.editPlaylistText;
        menuSlotGB = new ComposableLambdaImpl(1623503251, false, menuIconAndTextContent2);
        MenuItemContent menuItemContent = MenuItemContent.menuSlotGC;
        menuSlotGC = new ComposableLambdaImpl(-876799407, false, menuItemContent);
        MenuItemContent menuItemContent2 = MenuItemContent.menuSlotGD;
        menuSlotGD = new ComposableLambdaImpl(1738888776, false, menuItemContent2);
        MenuItemContent menuItemContent3 = MenuItemContent.menuSlotGE;
        menuSlotGE = new ComposableLambdaImpl(199754002, false, menuItemContent3);
        MenuItemContent menuItemContent4 = MenuItemContent.menuSlotGF;
        menuSlotGF = new ComposableLambdaImpl(-1479525111, false, menuItemContent4);
    }
}
