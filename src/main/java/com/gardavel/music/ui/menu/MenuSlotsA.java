/*
 * Builds six static ComposableLambdaImpl slots when the class initializes. Each wraps a shared
 * MenuIconAndTextContent or MenuItemContent instance with its own fixed integer key and false as
 * the second argument. The first three wrap addIcon, createPlaylistText and duplicatesText; the
 * last three wrap MenuItemContent sort entries. The fields are final statics, so every caller
 * receives the same slot objects.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsA {

    public static final ComposableLambdaImpl addIconSlot;
    public static final ComposableLambdaImpl createPlaylistSlot;
    public static final ComposableLambdaImpl duplicatesSlot;
    public static final ComposableLambdaImpl sortIconSlot;
    public static final ComposableLambdaImpl sortTextSlot;
    public static final ComposableLambdaImpl sortOptionSlot;

    static {
        MenuIconAndTextContent menuIconAndTextContent = MenuIconAndTextContent.addIcon;
        // Keys differ even between slots with matching output; addIconSlot here and
        // tempoAddIconSlot in MenuSlotsF both draw R.drawable.add but carry different keys.
        addIconSlot = new ComposableLambdaImpl(-975779313, false, menuIconAndTextContent);
        MenuIconAndTextContent menuIconAndTextContent2 = MenuIconAndTextContent.createPlaylistText;
        createPlaylistSlot = new ComposableLambdaImpl(-1860515120, false, menuIconAndTextContent2);
        MenuIconAndTextContent menuIconAndTextContent3 = MenuIconAndTextContent.duplicatesText;
        duplicatesSlot = new ComposableLambdaImpl(994611068, false, menuIconAndTextContent3);
        MenuItemContent menuItemContent = MenuItemContent.sortIcon;
        sortIconSlot = new ComposableLambdaImpl(-1213566904, false, menuItemContent);
        MenuItemContent menuItemContent2 = MenuItemContent.sortText;
        sortTextSlot = new ComposableLambdaImpl(279046001, false, menuItemContent2);
        MenuItemContent menuItemContent3 = MenuItemContent.sortOption;
        sortOptionSlot = new ComposableLambdaImpl(42428176, false, menuItemContent3);
    }
}
