package com.gardavel.music.ui.screens.artist

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.gardavel.music.ui.screens.OnlinePages

/** The online source's artist page (`artist/{artistId}`). */
object ArtistScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        OnlinePages.Content(navController, scrollBehavior, composer, changed)
}

/** The online source's list of an artist's songs (`artist/{artistId}/songs`). */
object ArtistListScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        OnlinePages.Content(navController, scrollBehavior, composer, changed)
}
