/*
 * Holds one static ComposableLambdaImpl, built at class initialization, that wraps
 * MenuItemContent.menuSlotI under a fixed key.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsI {

    public static final ComposableLambdaImpl menuSlotI;

    static {
        MenuItemContent menuItemContent = MenuItemContent.menuSlotI;
        menuSlotI = new ComposableLambdaImpl(277550779, false, menuItemContent);
    }
}
