/*
 * Function0 that plays a result list starting at a chosen item. It finds the item in the current
 * list by equality and, if present, passes its position to SearchNavigation.b (index 0) or
 * SearchComposables.c (any other index). Both of these call playResults.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.az;

import com.gardavel.music.playback.PlaybackController;
import com.gardavel.music.viewmodels.KuwoSong;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchSelectionAction implements Function0 {
    /**
     * Used only to choose the branch in invoke; the list position comes from indexOf.
     */
    public final int index;
    public final androidx.compose.runtime.MutableState itemsState;
    public final PlaybackController playbackController;
    public final androidx.compose.runtime.MutableState resultsState;
    public final KuwoSong selectedItem;

    public SearchSelectionAction(KuwoSong selectedItem, androidx.compose.runtime.MutableState itemsState, PlaybackController playbackController, androidx.compose.runtime.MutableState resultsState, int index) {
        this.index = index;
        this.selectedItem = selectedItem;
        this.itemsState = itemsState;
        this.playbackController = playbackController;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // indexOf uses equals and returns the first match, so with the list [a, b, b] and
                // selectedItem b the position is 1. An item no longer in the list gives -1, and
                // nothing is played.
                int indexOf = ((List) this.itemsState.getValue()).indexOf(this.selectedItem);
                if (indexOf != -1) {
                    // The state is read again here, so the list passed on is the state's value at
                    // this point.
                    List itemsSnapshot = (List) this.itemsState.getValue();
                    SearchNavigation.b(this.playbackController, this.resultsState, indexOf, itemsSnapshot);
                }
                return Unit.INSTANCE;
            }
            default: {
                int indexOf = ((List) this.itemsState.getValue()).indexOf(this.selectedItem);
                if (indexOf != -1) {
                    List itemsSnapshot = (List) this.itemsState.getValue();
                    SearchComposables.c(this.playbackController, this.resultsState, indexOf, itemsSnapshot);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
