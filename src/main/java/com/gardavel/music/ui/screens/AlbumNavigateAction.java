/*
 * Navigates to an album route for a stored browse endpoint when invoked as a no-argument Kotlin
 * function, and returns Unit.
 */
package com.gardavel.music.ui.screens;

import androidx.navigation.NavController;
import com.gardavel.innertube.models.BrowseEndpoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlbumNavigateAction implements Function0 {
    public final BrowseEndpoint endpoint;
    public final NavController navController;
    public final int kind;

    public AlbumNavigateAction(NavController navController, BrowseEndpoint browseEndpoint, int i) {
        this.kind = i;
        this.navController = navController;
        this.endpoint = browseEndpoint;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so every kind value, 0 or any other, leads to the same
        // route.
        switch (this.kind) {
            case 0:
                String id = this.endpoint.getBrowseId();
                // The route comes from bc.o applied to the "album/" prefix and the endpoint's
                // browse id, which is read at invoke time, not at construction; the two nulls
                // leave navigation options and navigator extras unset.
                this.navController.navigate(androidx.compose.runtime.bc.o("album/", id), null, null);
                return Unit.INSTANCE;
            default:
                String id2 = this.endpoint.getBrowseId();
                this.navController.navigate(androidx.compose.runtime.bc.o("album/", id2), null, null);
                return Unit.INSTANCE;
        }
    }
}
