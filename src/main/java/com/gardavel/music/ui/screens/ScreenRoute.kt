/*
 * Composes the screen for one navigation destination. Each instance fixes a screenIndex, a state
 * holder and a navigation controller, and every invoke maps that index to one screen's entry call,
 * passing the controller and state holder through unchanged. Only index 4 reads the back stack
 * entry, using its "artistId" argument to choose between two screens. Any index outside 0 to 20
 * falls through to OnlinePages.
 */
package com.gardavel.music.ui.screens

import androidx.compose.animation.s
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import androidx.core.provider.c
import androidx.navigation.E
import androidx.navigation.NavBackStackEntry
import com.gardavel.music.ui.screens.artist.ArtistListScreen
import com.gardavel.music.ui.screens.artist.ArtistScreen
import com.gardavel.music.ui.screens.kuwo.KuwoRankingUi
import com.gardavel.music.ui.screens.kuwo.PlaylistScreen
import com.gardavel.music.ui.screens.playlist.PlaylistContent
import com.gardavel.music.ui.screens.playlist.PlaylistScreenState
import com.gardavel.music.ui.screens.settings.AboutScreen
import com.gardavel.music.ui.screens.settings.AppearanceSettingsScreen
import com.gardavel.music.ui.screens.settings.BackupSettingsScreen
import com.gardavel.music.ui.screens.settings.PlaybackSettingsScreen
import com.gardavel.music.ui.screens.settings.SourceSettingsScreen
import com.gardavel.music.ui.screens.settings.StorageSettingsScreen
import kotlin.jvm.functions.Function4

// Navigation destination content; screenIndex selects which screen is composed.
class ScreenRoute(
    val screenIndex: Int,
    val stateHolder: c,
    val navController: E
) : Function4<s, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Called with the four Function4 arguments; scope and changed are not read here, and
     * backStackEntry is read only when screenIndex is 4.
     */
    override fun invoke(
        scope: s,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // The index is fixed at construction, so a given route always takes the same branch:
        // screenIndex 5 composes AlbumScreen, while 21 or -1 reach the else branch.
        when (screenIndex) {
            0 -> MainScreen.Content(navController, stateHolder, composer, 8)

            1 -> com.gardavel.music.ui.screens.library.LibrarySongsScreen.Content(navController, stateHolder, composer, 8)

            2 -> BrowseScreen.Content(navController, stateHolder, composer, 8)

            3 -> com.gardavel.music.ui.screens.library.PlaylistsTabScreen.Content(navController, stateHolder, composer, 8)

            4 -> {
                // The double-bang assertion throws NullPointerException if the entry has no
                // arguments bundle or no "artistId" string, so a route with index 4 must be
                // navigated to with that argument.
                val artistId: String = backStackEntry.arguments?.getString("artistId")!!
                // Artist ids with the "LA" prefix are shown by a separate screen.
                val isLandscape: Boolean = artistId.startsWith("LA")
                // An id such as "LA123" goes to AlbumScreen, the same screen index 5 shows; any
                // other id goes to ArtistScreen.
                if (isLandscape) {
                    (composer as p).W(1861267412)
                    AlbumScreen.Content(navController, stateHolder, composer, 8)
                    // Each branch pairs its own keyed call on the composer with endReplaceGroup; a
                    // new branch here needs the same pairing and a key distinct from the other
                    // branch's.
                    composer.endReplaceGroup()
                } else {
                    (composer as p).W(1861344633)
                    ArtistScreen.Content(navController, stateHolder, composer, 8)
                    composer.endReplaceGroup()
                }
            }

            5 -> AlbumScreen.Content(navController, stateHolder, composer, 8)

            6 -> ArtistListScreen.Content(navController, stateHolder, composer, 8)

            7 -> PlaylistScreenState.Content(navController, stateHolder, composer, 8)

            8 -> PlaylistContent.Content(navController, stateHolder, composer, 8)

            9 -> QueueScreen.Content(navController, stateHolder, composer, 8)

            10 -> com.gardavel.music.ui.screens.settings.SettingsScreen.Content(navController, stateHolder, composer, 8)

            11 -> PlaybackSettingsScreen.Content(navController, stateHolder, composer, 8)

            12 -> AppearanceSettingsScreen.Content(navController, stateHolder, composer, 8)

            13 -> StorageSettingsScreen.Content(navController, stateHolder, composer, 8)

            14 -> com.gardavel.music.ui.screens.settings.PrivacySettingsScreen.Content(navController, stateHolder, composer, 8)

            15 -> BackupSettingsScreen.Content(navController, stateHolder, composer, 8)

            16 -> SourceSettingsScreen.Content(navController, stateHolder, composer, 8)

            17 -> AboutScreen.Content(navController, stateHolder, composer, 8)

            18 -> com.gardavel.music.ui.screens.kuwo.RankingStubScreen.Content(navController, stateHolder, composer, 8)

            19 -> PlaylistScreen.Content(navController, stateHolder, composer, 8)

            // Unlike the other branches, this case calls RankingScreen rather than Content.
            20 -> KuwoRankingUi.RankingScreen(navController, stateHolder, composer, 8)

            else -> OnlinePages.Content(navController, stateHolder, composer, 8)
        }
    }
}
