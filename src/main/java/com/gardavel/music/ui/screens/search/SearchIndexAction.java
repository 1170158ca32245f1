/*
 * Function0 that starts playback of a result list at a fixed position. It reads the current list
 * from itemsState and passes it, with the position, to SearchNavigation.b when kind is 0 or to
 * SearchComposables.c otherwise. Both reach SearchScreensKt.playResults and differ only in its
 * final flag, true or false.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.az;

import com.gardavel.music.playback.PlaybackController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchIndexAction implements Function0 {
    public final androidx.compose.runtime.MutableState itemsState;
    public final int kind;
    public final PlaybackController playbackController;
    /**
     * A value of -1 marks no position, and invoke then does nothing.
     */
    public final int position;
    public final androidx.compose.runtime.MutableState resultsState;

    public SearchIndexAction(int position, androidx.compose.runtime.MutableState itemsState, PlaybackController playbackController, androidx.compose.runtime.MutableState resultsState, int kind) {
        this.kind = kind;
        this.position = position;
        this.itemsState = itemsState;
        this.playbackController = playbackController;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int position = this.position;
                if (position != -1) {
                    // The list is read when invoke runs, not at construction, so it is the state's
                    // latest value. For example, position 3 with kind 0 gives
                    // playResults(playbackController, resultsState, 3, list, true).
                    List itemsSnapshot = (List) this.itemsState.getValue();
                    SearchNavigation.b(this.playbackController, this.resultsState, position, itemsSnapshot);
                }
                return Unit.INSTANCE;
            }
            default: {
                int position = this.position;
                if (position != -1) {
                    List itemsSnapshot = (List) this.itemsState.getValue();
                    SearchComposables.c(this.playbackController, this.resultsState, position, itemsSnapshot);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
