/*
 * Holds one static ComposableLambdaImpl, built at class initialization, that wraps
 * MenuItemContent.menuSlotC under a fixed key.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsC {

    public static final ComposableLambdaImpl menuSlotC;

    static {
        MenuItemContent menuItemContent = MenuItemContent.menuSlotC;
        menuSlotC = new ComposableLambdaImpl(1477360938, false, menuItemContent);
    }
}
