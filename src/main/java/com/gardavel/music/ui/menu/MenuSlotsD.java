/*
 * Creates nine static ComposableLambdaImpl slots at class initialization. Five wrap
 * MenuIconAndTextContent instances: the edit and search drawables and the search_lyrics,
 * song_title and song_artists strings. Four wrap MenuItemContent instances. Each slot pairs its
 * content with a distinct fixed integer key and false as the second constructor argument. Field
 * order does not follow content kind: songTitleSlot and songArtistsSlot come after three
 * MenuItemContent slots.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MenuSlotsD {

    public static final ComposableLambdaImpl editIconSlot;
    public static final ComposableLambdaImpl searchIconSlot;
    public static final ComposableLambdaImpl searchLyricsSlot;
    public static final ComposableLambdaImpl menuSlotDD;
    public static final ComposableLambdaImpl menuSlotDE;
    public static final ComposableLambdaImpl menuSlotDF;
    public static final ComposableLambdaImpl songTitleSlot;
    public static final ComposableLambdaImpl songArtistsSlot;
    public static final ComposableLambdaImpl menuSlotDI;

    static {
        MenuIconAndTextContent menuIconAndTextContent = MenuIconAndTextContent.editIcon;
        // editIconSlot wraps kind 3, which uses the same R.drawable.edit as menuSlotGA and
        // menuSlotHA, yet each is a separate slot with its own key.
        editIconSlot = new ComposableLambdaImpl(1015479613, false, menuIconAndTextContent);
        MenuIconAndTextContent menuIconAndTextContent2 = MenuIconAndTextContent.searchIcon;
        searchIconSlot = new ComposableLambdaImpl(482838087, false, menuIconAndTextContent2);
        MenuIconAndTextContent menuIconAndTextContent3 = MenuIconAndTextContent.searchLyricsText;
        searchLyricsSlot = new ComposableLambdaImpl(-2126229274, false, menuIconAndTextContent3);
        MenuItemContent menuItemContent = MenuItemContent.menuSlotDD;
        menuSlotDD = new ComposableLambdaImpl(-1746992230, false, menuItemContent);
        MenuItemContent menuItemContent2 = MenuItemContent.menuSlotDE;
        menuSlotDE = new ComposableLambdaImpl(-357432047, false, menuItemContent2);
        MenuItemContent menuItemContent3 = MenuItemContent.menuSlotDF;
        menuSlotDF = new ComposableLambdaImpl(-2053455406, false, menuItemContent3);
        MenuIconAndTextContent menuIconAndTextContent4 = MenuIconAndTextContent.songTitleText;
        // songTitleSlot and songArtistsSlot wrap kinds 6 and 7, which use the song_title and
        // song_artists strings.
        songTitleSlot = new ComposableLambdaImpl(1746006074, false, menuIconAndTextContent4);
        MenuIconAndTextContent menuIconAndTextContent5 = MenuIconAndTextContent.songArtistsText;
        songArtistsSlot = new ComposableLambdaImpl(928748195, false, menuIconAndTextContent5);
        MenuItemContent menuItemContent4 = MenuItemContent.menuSlotDI;
        menuSlotDI = new ComposableLambdaImpl(1508445841, false, menuItemContent4);
    }
}
