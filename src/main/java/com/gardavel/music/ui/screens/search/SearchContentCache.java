/*
 * Holds three ComposableLambdaImpl instances built once when the class initializes. Each pairs a
 * fixed integer key with a SearchListItem member or ActionIcons.MoreVertIcon0, so every read of a
 * field returns the same object.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchContentCache {
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;
    public static final ComposableLambdaImpl thirdContent;

    static {
        firstContent = new ComposableLambdaImpl(-1313550737, false, SearchListItem.PROGRESS_ROW);
        secondContent = new ComposableLambdaImpl(1483588544, false, ActionIcons.MoreVertIcon0);
        thirdContent = new ComposableLambdaImpl(841777271, false, SearchListItem.EMPTY_IMAGE);
    }
}
