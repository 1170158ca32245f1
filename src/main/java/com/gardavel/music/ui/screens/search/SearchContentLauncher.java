/*
 * Function0 that asks a DialogState to show a composable built around the search song menu. The
 * constructor captures the view model, two az holders and the playback controller. invoke wraps
 * these in SearchPageContent when kind is 0, or in SearchItemsContent otherwise, places that in a
 * new ComposableLambdaImpl and passes it to showContent. Both content classes call
 * SearchScreensKt.SearchSongMenu with the same four values, so the branch changes only the wrapper
 * class and its key.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.az;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.gardavel.music.ui.component.DialogState;
import com.gardavel.music.playback.PlaybackController;
import com.gardavel.music.viewmodels.KuwoSong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchContentLauncher implements Function0 {
    public final DialogState contentHost;
    /**
     * 0 selects SearchPageContent; any other value selects SearchItemsContent.
     */
    public final int kind;
    public final PlaybackController playbackController;
    public final az queryState;
    public final KuwoSong viewModel;
    public final az resultsState;

    public SearchContentLauncher(DialogState dialogState, KuwoSong viewModel, az queryState, PlaybackController playbackController, az resultsState, int kind) {
        this.kind = kind;
        this.contentHost = dialogState;
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.playbackController = playbackController;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast to Function3 matches the three arguments the content classes take: a
                // ColumnScope, a Composer and the changed bits.
                this.contentHost.showContent((kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-592660437, true,
                        new SearchPageContent(
                                this.viewModel,
                                this.queryState,
                                this.playbackController,
                                this.resultsState)));
                return Unit.INSTANCE;
            default:
                this.contentHost.showContent((kotlin.jvm.functions.Function3) new ComposableLambdaImpl(252537178, true,
                        new SearchItemsContent(
                                this.viewModel,
                                this.queryState,
                                this.playbackController,
                                this.resultsState)));
                return Unit.INSTANCE;
        }
    }
}
