/*
 * Builds the home tab. MainScreen.Content is the route entry that composes HomeFeed. HomeFeed
 * collects the daily playlist, its songs, the recommended playlists, the rankings and the
 * refreshing and busy flags from HomeViewModel. It runs three effects: a load keyed on the data, a
 * retry started once, and a scroll to the top on request. Everything then goes to
 * PlaylistScreenContent, with the recommended playlists split into rows of three.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.gardavel.music.LocalPlayerAwareWindowInsets
import com.gardavel.music.viewmodels.HomeViewModel

/** The home tab as ScreenRoute calls its destinations: nav controller, scroll behavior, composer, flags. */
object MainScreen {
    /**
     * Route entry that draws HomeFeed with the given nav controller inside runComposable.
     */
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { HomeFeed(navController) }
}

/**
 * 首页：每日歌单、热门榜单和推荐歌单，先显示缓存的数据，随后刷新
 */
@Composable
fun HomeFeed(navController: NavController) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so cached feed data
    // survives recomposition.
    val viewModel: HomeViewModel = hiltViewModel()
    val dailyPlaylist = viewModel.dailyPlaylist.collectAsState()
    val dailySongs = viewModel.dailySongs.collectAsState()
    val recommended = viewModel.recommendedPlaylists.collectAsState()
    val rankings = viewModel.rankingLists.collectAsState()
    val refreshing = viewModel.refreshing.collectAsState()
    val busy = viewModel.busy.collectAsState()
    val listState = rememberLazyListState()

    // Restarts whenever any of the three lists changes, and the running effect is cancelled before
    // the new one starts.
    LaunchedEffect(dailyPlaylist.value, recommended.value, rankings.value) {
        PlaylistLoadEffect(viewModel, dailyPlaylist.compiled(), recommended.compiled(), rankings.compiled()).invoke(this)
    }
    // Keyed on Unit, so it runs once when HomeFeed enters composition and recomposition does not
    // restart it.
    LaunchedEffect(Unit) {
        PlaylistRetryEffect(viewModel).invoke(this)
    }
    // A tap on the home tab while it is open asks for the top of the list.
    val backStackEntry = navController.currentBackStackEntryAsState()
    // The flag lives in the current back stack entry's saved state and defaults to false. It is
    // null while there is no entry, and then the effect below is keyed on null.
    val scrollToTop = backStackEntry.value?.savedStateHandle?.getStateFlow("scrollToTop", false)?.collectAsState()
    // Relaunches on every change of the flag, including when it goes back to false.
    LaunchedEffect(scrollToTop?.value) {
        ScrollToTopEffect(scrollToTop.compiled(), listState.compiled(), backStackEntry.compiled()).invoke(this)
    }

    // The list starts under the top search bar; PlaylistScreenContent ends it above the player.
    val insets = LocalPlayerAwareWindowInsets.current
    // chunked(3) groups the recommendations into rows; for example, 7 playlists give rows of 3, 3
    // and 1. The only padding passed is the insets' top.
    PlaylistScreenContent(
        insets.compiled(), listState.compiled(), recommended.value.chunked(3),
        navController.compiled(), dailyPlaylist.compiled(), rankings.compiled(), dailySongs.compiled(), viewModel,
        refreshing.compiled(), recommended.compiled(), busy.compiled(),
    ).invoke(PaddingValues(top = insets.asPaddingValues().calculateTopPadding()), currentComposer, 0)
}
