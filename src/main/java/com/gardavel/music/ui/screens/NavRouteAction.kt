/*
 * Maps a fixed integer index to one screen's composable content, so navigation code can hand every
 * route the same callback type. NavRouteAction keeps the nav controller, the holder and the index
 * from construction. When Compose calls it with a Composer, a when on index forwards navController
 * and holder to that screen's entry point. Many adjacent index pairs reach the same screen, and
 * any unmatched index falls back to the screen used for 28. The Int passed to invoke is never
 * read, so what is shown depends only on index.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import androidx.compose.runtime.Composer
import com.gardavel.music.ui.screens.artist.ArtistScreen as ArtistDetailScreen
import com.gardavel.music.ui.screens.artist.ArtistListScreen
import com.gardavel.music.ui.screens.kuwo.PlaylistScreen
import com.gardavel.music.ui.screens.kuwo.KuwoRankingUi
import com.gardavel.music.ui.screens.playlist.PlaylistContent
import com.gardavel.music.ui.screens.playlist.PlaylistScreenState as PlaylistDetailScreen
import com.gardavel.music.ui.screens.settings.AboutScreen
import com.gardavel.music.ui.screens.settings.AppearanceSettingsScreen as SettingsDetailScreen
import com.gardavel.music.ui.screens.settings.PlaybackSettingsScreen as SettingsOptionScreen
import com.gardavel.music.ui.screens.settings.SettingsScreen
import com.gardavel.music.ui.screens.settings.StorageSettingsScreen as SettingsSubScreen
import com.gardavel.music.ui.screens.library.PlaylistsTabScreen as ListScreen
import com.gardavel.music.ui.screens.library.LibrarySongsScreen
import com.gardavel.music.ui.utils.ScreenScaffold

// 按 index 分派到对应页面的重组回调；changed 与 viewModel 参数不参与分派
@Suppress("FunctionName")
class NavRouteAction(
    val navController: androidx.navigation.E,
    val holder: androidx.core.provider.c,
    changed: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Delegates to the primary constructor and keeps no property for viewModel, so an instance
     * built this way behaves exactly like one built without it for the same navController, holder
     * and index.
     */
    constructor(
        navController: androidx.navigation.E,
        holder: androidx.core.provider.c,
        viewModel: androidx.lifecycle.ViewModel,
        changed: Int,
        index: Int
    ) : this(navController, holder, changed, index)

    /**
     * Implementing Function2<Composer, Int, Unit> lets an instance be passed wherever a (Composer,
     * Int) -> Unit content lambda is expected. force is ignored, and every branch builds its own
     * trailing argument, so whatever the caller passes there never reaches the screens.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Index is fixed at construction, so one instance always shows the same screen. To add a
        // route, add a branch above else, because a new number without its own branch renders the
        // else screen.
        when (index) {
            0 -> {
                // Indices 0, 3, 14, 19, 24, 25, 26 and 27 each reach a screen no other index uses.
                // The rest come in pairs or, for 28, share their screen with else.
                MainScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            1 -> {
                // Indices 1 and 2 are the only branches that hand the screen composer.compiled()
                // rather than the Composer received in invoke. Both call
                // ContentScreenWithViewModel with identical arguments, so they render the same
                // thing.
                org.slf4j.helpers.ContentScreenWithViewModel(
                    navController,
                    holder,
                    composer.compiled(),
                    _COROUTINE.b.ac(9)
                )
            }

            2 -> {
                org.slf4j.helpers.ContentScreenWithViewModel(
                    navController,
                    holder,
                    composer.compiled(),
                    _COROUTINE.b.ac(9)
                )
            }

            3 -> {
                BrowseScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            4 -> {
                OnlinePages.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            5 -> {
                OnlinePages.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            6 -> {
                // ListScreen is the import alias for library.PlaylistsTabScreen, and indices 6 and
                // 7 reach it with identical arguments.
                ListScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            7 -> {
                ListScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            8 -> {
                ArtistListScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            9 -> {
                ArtistListScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            10 -> {
                // ArtistDetailScreen is the alias for artist.ArtistScreen, distinct from
                // ArtistListScreen used by 8 and 9.
                ArtistDetailScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            11 -> {
                ArtistDetailScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            12 -> {
                LibrarySongsScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            13 -> {
                LibrarySongsScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            14 -> {
                QueueScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            15 -> {
                // Indices 15 and 16 go to kuwo.PlaylistScreen. This is not PlaylistDetailScreen,
                // used by 22 and 23, which is the alias for playlist.PlaylistScreenState.
                PlaylistScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            16 -> {
                PlaylistScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            17 -> {
                KuwoRankingUi.RankingScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            18 -> {
                KuwoRankingUi.RankingScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            19 -> {
                // Only this branch goes through runComposable with a lambda instead of calling an
                // entry point with composer and the trailing argument. ScreenScaffold receives
                // just navController and holder.
                runComposable(composer) { ScreenScaffold(
                    navController,
                    holder
                ) }
            }

            20 -> {
                PlaylistContent.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            21 -> {
                PlaylistContent.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            22 -> {
                PlaylistDetailScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            23 -> {
                PlaylistDetailScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            24 -> {
                AboutScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            25 -> {
                SettingsScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            26 -> {
                // SettingsDetailScreen here and SettingsOptionScreen at 27 are aliases for
                // AppearanceSettingsScreen and PlaybackSettingsScreen in the settings package.
                SettingsDetailScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            27 -> {
                SettingsOptionScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            28 -> {
                SettingsSubScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            else -> {
                // Any index not listed above ends here, so for example 29 or -1 shows
                // SettingsSubScreen, the alias for StorageSettingsScreen, exactly as index 28
                // does.
                SettingsSubScreen.Content(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }
        }
    }
}
