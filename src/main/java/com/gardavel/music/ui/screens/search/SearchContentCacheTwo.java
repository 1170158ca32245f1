/*
 * Three ComposableLambdaImpl constants created once when the class initializes, wrapping
 * SearchListItem.LOADING_ROW, ActionIcons.MoreVertIcon1 and SearchListItem.EMPTY_TEXT. Each has
 * its own fixed integer key, so every read returns the same instance.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchContentCacheTwo {
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;
    public static final ComposableLambdaImpl thirdContent;

    static {
        firstContent = new ComposableLambdaImpl(1824625302, false, SearchListItem.LOADING_ROW);
        secondContent = new ComposableLambdaImpl(-1794034395, false, ActionIcons.MoreVertIcon1);
        thirdContent = new ComposableLambdaImpl(-565399666, false, SearchListItem.EMPTY_TEXT);
    }
}
