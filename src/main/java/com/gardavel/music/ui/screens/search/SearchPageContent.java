/*
 * Composable column content. invoke casts its first two arguments to ColumnScope and Composer and
 * calls SearchScreensKt.SearchSongMenu with the captured view model, both az holders and the
 * playback controller. The incoming changed bits are ignored and 0 is passed.
 * SearchContentLauncher builds this class when its kind is 0, and it behaves like
 * SearchItemsContent.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.az;

import com.gardavel.music.playback.PlaybackController;
import com.gardavel.music.viewmodels.KuwoSong;

import kotlin.jvm.functions.Function3;

import xf.manager.Protect;

public final class SearchPageContent implements Function3 {
    public final PlaybackController playbackController;
    public final az queryState;
    public final KuwoSong viewModel;
    public final az resultsState;

    static {
        Protect.classesInit0(7);
    }

    public SearchPageContent(KuwoSong viewModel, az queryState, PlaybackController playbackController, az resultsState) {
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.playbackController = playbackController;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        SearchScreensKt.SearchSongMenu((androidx.compose.foundation.layout.ColumnScope) scope, this.viewModel, this.queryState, this.playbackController, this.resultsState, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
