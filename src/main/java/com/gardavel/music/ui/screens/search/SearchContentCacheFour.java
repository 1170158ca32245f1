/*
 * Wraps ActionIcons.CloseIcon and ArrowTopLeftIcon in ComposableLambdaImpl, each under a fixed
 * integer key. The wrappers are created once at class initialization and kept as the shared
 * firstContent and secondContent.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchContentCacheFour {
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;

    static {
        new ComposableLambdaImpl(-590434082, false, SearchListItem.INDICATOR);
        new ComposableLambdaImpl(-184663143, false, ActionIcons.MoreVertIcon3);
        firstContent = new ComposableLambdaImpl(1881325820, false, ActionIcons.CloseIcon);
        secondContent = new ComposableLambdaImpl(-1480051743, false, ActionIcons.ArrowTopLeftIcon);
    }
}
