/*
 * Click action that passes the "kuwo_playlist/" prefix and the playlist id to bc.o and navigates
 * the stored controller to the result with two null arguments. It has no variant, so every call
 * takes this one route.
 */
package com.gardavel.music.ui.screens;

import com.gardavel.music.network.KuwoPlaylistService;

public final class PlaylistNavigation implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.E navController;
    public final KuwoPlaylistService.Playlist playlist;

    public PlaylistNavigation(androidx.navigation.E navController, KuwoPlaylistService.Playlist playlist) {
        this.navController = navController;
        this.playlist = playlist;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navController.navigate(androidx.compose.runtime.bc.o("kuwo_playlist/", this.playlist.getId()), null, null);
        return kotlin.Unit.INSTANCE;
    }
}
