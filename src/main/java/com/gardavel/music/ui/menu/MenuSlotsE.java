/*
 * Holds one static ComposableLambdaImpl, built at class initialization, that wraps
 * MenuItemContent.menuSlotE under a fixed key.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsE {

    public static final ComposableLambdaImpl menuSlotE;

    static {
        MenuItemContent menuItemContent = MenuItemContent.menuSlotE;
        menuSlotE = new ComposableLambdaImpl(1525503526, false, menuItemContent);
    }
}
