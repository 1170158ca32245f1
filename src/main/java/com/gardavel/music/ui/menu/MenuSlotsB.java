/*
 * Holds one static ComposableLambdaImpl, built at class initialization, that wraps
 * MenuItemContent.menuSlotB under a fixed key.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsB {

    public static final ComposableLambdaImpl menuSlotB;

    static {
        MenuItemContent menuItemContent = MenuItemContent.menuSlotB;
        menuSlotB = new ComposableLambdaImpl(-1562645642, false, menuItemContent);
    }
}
