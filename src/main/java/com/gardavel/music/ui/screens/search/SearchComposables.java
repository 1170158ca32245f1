/*
 * Static entry points that forward to SearchScreensKt: a keyword row, the keyword results screen,
 * and starting playback from a result list.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.az;
import androidx.navigation.E;

import com.gardavel.music.ChartRowAction;
import com.gardavel.music.playback.PlaybackController;
import com.gardavel.music.viewmodels.KuwoSearchViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import xf.manager.Protect;

public abstract class SearchComposables {
    static {
        Protect.classesInit0(16);
    }

    /** A keyword row (suggestion or saved search); a click runs onClick. */
    public static final void KeywordItem(String title, Function0 onClick, Composer composer, int changed) {
        // The caller's changed bits are not forwarded; 0 is passed in their place.
        SearchScreensKt.KeywordItem(title, onClick, composer, 0);
    }

    /** The results screen of the keyword text. */
    public static final void b(String text, kotlin.jvm.functions.Function1 onResult, E navController,
            ChartRowAction action, Function0 onBack, KuwoSearchViewModel viewModel, Composer composer, int changed) {
        // Here too 0 replaces the incoming changed value, and every other argument is handed
        // through unchanged.
        SearchScreensKt.SearchResults(text, onResult, navController, action, onBack, viewModel, composer, 0);
    }

    /**
     * This does the same forwarding as SearchNavigation.b, except that the last playResults
     * argument is false instead of true. SearchIndexAction and SearchSelectionAction choose
     * between the two by their kind or index field.
     */
    public static final void c(PlaybackController playbackController, androidx.compose.runtime.MutableState resultsState, int index, List items) {
        SearchScreensKt.playResults(playbackController, resultsState, index, items, false);
    }
}
