/*
 * Click action that sends the stored controller to an artist route. The "artist/" prefix and the
 * artist id go to bc.o, and navigate receives the result with two null arguments. The constructor
 * takes the controller first and the variant last, unlike the field order.
 */
package com.gardavel.music.ui.screens;

/**
 * Click handler that navigates using "artist/" together with artistEntity.getId().
 */
public final class ArtistNavigation implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final com.gardavel.music.db.entities.ArtistEntity artist;
    public final androidx.navigation.E navController;

    public ArtistNavigation(androidx.navigation.E navController, com.gardavel.music.db.entities.ArtistEntity artist, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.artist = artist;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.navigation.E navController = this.navController;
        com.gardavel.music.db.entities.ArtistEntity artistEntity = this.artist;
        // Every branch makes the identical navigate call, so variants 0, 1 and any other value
        // such as 5 all lead to the same route for one artist.
        switch (this.variant) {
            case 0:
                navController.navigate(androidx.compose.runtime.bc.o("artist/", artistEntity.getId()), null, null);
                return kotlin.Unit.INSTANCE;
            case 1:
                navController.navigate(androidx.compose.runtime.bc.o("artist/", artistEntity.getId()), null, null);
                return kotlin.Unit.INSTANCE;
            default:
                navController.navigate(androidx.compose.runtime.bc.o("artist/", artistEntity.getId()), null, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
