/*
 * Click action that sends the stored controller to an album route. The "album/" prefix and the
 * album id go to bc.o, and navigate receives the result with two null arguments. The constructor
 * takes the controller first and the variant last, unlike the field order.
 */
package com.gardavel.music.ui.screens;

/**
 * Click handler that navigates using "album/" together with albumEntity.getId().
 */
public final class AlbumNavigation implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final com.gardavel.music.db.entities.AlbumEntity album;
    public final androidx.navigation.E navController;

    public AlbumNavigation(androidx.navigation.E navController, com.gardavel.music.db.entities.AlbumEntity album, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.album = album;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.navigation.E navController = this.navController;
        com.gardavel.music.db.entities.AlbumEntity albumEntity = this.album;
        // All three branches make the same navigate call, so any variant value, for example 0, 1
        // or 7, gives the same route for a given album.
        switch (this.variant) {
            case 0:
                navController.navigate(androidx.compose.runtime.bc.o("album/", albumEntity.getId()), null, null);
                return kotlin.Unit.INSTANCE;
            case 1:
                navController.navigate(androidx.compose.runtime.bc.o("album/", albumEntity.getId()), null, null);
                return kotlin.Unit.INSTANCE;
            default:
                navController.navigate(androidx.compose.runtime.bc.o("album/", albumEntity.getId()), null, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
