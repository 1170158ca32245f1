/*
 * Route entry points for the online source's artist pages. Each takes the nav controller, scroll
 * behaviour, composer and flags, and forwards them to a shared page renderer.
 */
package com.gardavel.music.ui.screens.artist

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.gardavel.music.ui.screens.OnlinePages
import com.gardavel.music.ui.utils.compiled

/** The online source's artist page (`artist/{artistId}`). */
object ArtistScreen {
    /**
     * Forwards all four arguments to ContentScreenWithViewModel.
     */
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        org.slf4j.helpers.ContentScreenWithViewModel(navController.compiled(), scrollBehavior.compiled(), composer.compiled(), changed)
}

/** The online source's list of an artist's songs (`artist/{artistId}/songs`). */
object ArtistListScreen {
    /**
     * The songs list reuses OnlinePages.Content with the same arguments.
     */
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        OnlinePages.Content(navController, scrollBehavior, composer, changed)
}
