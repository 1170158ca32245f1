/*
 * Two shared ComposableLambdaImpl constants, created once at class initialization, wrapping
 * ActionIcons.MoreVertIcon2 and SearchListItem.EMPTY_IMAGE_TEXT under fixed integer keys.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchContentCacheThree {
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;

    static {
        firstContent = new ComposableLambdaImpl(-1382554313, false, ActionIcons.MoreVertIcon2);
        secondContent = new ComposableLambdaImpl(-615051328, false, SearchListItem.EMPTY_IMAGE_TEXT);
    }
}
