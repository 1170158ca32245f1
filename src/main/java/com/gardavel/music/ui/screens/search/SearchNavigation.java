/*
 * Static forwarders into SearchScreensKt: the search route composable and playback of a result
 * list.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.az;
import androidx.navigation.E;

import com.gardavel.music.playback.PlaybackController;

import java.util.List;

import xf.manager.Protect;

public abstract class SearchNavigation {
    static {
        Protect.classesInit0(3);
    }

    /** The search/{query} destination. */
    public static final void a(E navController, Composer composer, int changed) {
        // The incoming changed value is dropped and 0 is passed instead.
        SearchScreensKt.SearchRoute(navController, composer, 0);
    }

    public static final void b(PlaybackController playbackController, androidx.compose.runtime.MutableState resultsState, int index, List items) {
        // This passes true as the last playResults argument, where SearchComposables.c passes
        // false.
        SearchScreensKt.playResults(playbackController, resultsState, index, items, true);
    }
}
