/*
 * Click action that passes the "kuwo_ranking/" prefix and the ranking's source id to bc.o and
 * navigates the stored controller to the result. It uses getSourceid, not an id getter, and has no
 * variant.
 */
package com.gardavel.music.ui.screens;

import com.gardavel.music.network.KuwoPlaylistService;

public final class RankingNavigation implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.E navController;
    public final KuwoPlaylistService.Ranking ranking;

    public RankingNavigation(androidx.navigation.E navController, KuwoPlaylistService.Ranking ranking) {
        this.navController = navController;
        this.ranking = ranking;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navController.navigate(androidx.compose.runtime.bc.o("kuwo_ranking/", this.ranking.getSourceid()), null, null);
        return kotlin.Unit.INSTANCE;
    }
}
