/*
 * Builds the Kuwo playlist page, plus helpers the Kuwo screens share: finding the home feed's view
 * model, a back button and reading a route argument. The page reads the playlist id from its back
 * stack entry and keeps loading, error, name, description, cover and song list in remembered
 * state. It hands those holders to startPlaylistLoad whenever the id changes. The top bar gets the
 * cover and name states. The body gets every state plus the database and player connection, and is
 * drawn only while a player connection exists.
 */
package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import com.gushi.music.R
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.models.Song
import com.gardavel.music.viewmodels.HomeViewModel

/** The Kuwo playlist page (`kuwo_playlist/{id}`) as ScreenRoute calls its destinations. */
object PlaylistScreen {
    /**
     * changed is not forwarded; the screen is composed through runComposable with the given
     * composer.
     */
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { KuwoPlaylistScreen(navController, scrollBehavior) }
}

/** The home feed's view model when home is on the back stack, so its lists name the playlist. */
@Composable
internal fun homeViewModel(navController: NavController): HomeViewModel {
    // Remembered per NavController, so the back stack is searched once; getBackStackEntry throws
    // when there is no "home" entry, and runCatching turns that into null.
    val homeEntry = remember(navController) { runCatching { navController.getBackStackEntry("home") }.getOrNull() }
    // With home on the stack, the view model is scoped to that entry, so this page shares the home
    // feed's instance and its loaded lists; otherwise a new one is scoped to the current owner.
    return if (homeEntry != null) hiltViewModel(homeEntry) else hiltViewModel()
}

/** Back to the previous page. */
@Composable
internal fun BackButton(navController: NavController) {
    // navigateUp leaves this destination; the icon has no content description.
    IconButton(onClick = { navController.navigateUp() }) { Icon(painterResource(R.drawable.arrow_back), contentDescription = null) }
}

/** The argument of this destination's route. */
@Composable
internal fun routeArgument(name: String): String =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(name).orEmpty()

/**
 * 歌单详情：头部（封面、名称、简介、播放全部）和歌曲列表
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KuwoPlaylistScreen(navController: NavController, scrollBehavior: Any?) {
    // Empty when the owner is not a NavBackStackEntry or the route has no id argument.
    val playlistId = routeArgument("id")
    val viewModel = homeViewModel(navController)
    val database = LocalDatabase.current
    val playbackController = LocalPlayerConnection.current
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Nullable but starting as an empty string, so the top bar and header have text before any
    // load has run.
    val name = remember { mutableStateOf<String?>("") }
    val info = remember { mutableStateOf<String?>("") }
    val cover = remember { mutableStateOf<String?>("") }
    val songs = remember { mutableStateOf(emptyList<Song>()) }
    // Gets the effect's own coroutine scope and the view model; the effect restarts whenever
    // playlistId changes.
    LaunchedEffect(playlistId) {
        startPlaylistLoad(this, playlistId, viewModel, errorMessage, isLoading, name, info, cover, songs)
    }
    // The top bar is KuwoScreenContent with last argument 0, where the chart page passes 1.
    Scaffold(
        contentWindowInsets = com.gardavel.music.LocalPlayerAwareWindowInsets.current,
        modifier = (scrollBehavior as? TopAppBarScrollBehavior)?.let { Modifier.nestedScroll(it.nestedScrollConnection) } ?: Modifier,
        topBar = {
            KuwoScreenContent(scrollBehavior.compiled(), cover.compiled(), name.compiled(), navController.compiled(), 0)
                .invoke(currentComposer, 0)
        },
    ) { padding ->
        if (playbackController != null) {
            // Built from every state holder plus the scope, database and controller, then invoked
            // with the Scaffold padding as its first argument.
            PlaylistScreenContent(
                listState.compiled(), isLoading.compiled(), errorMessage.compiled(), playlistId, songs.compiled(),
                name.compiled(), info.compiled(), cover.compiled(), coroutineScope, database, playbackController,
            ).invoke(padding, currentComposer, 0)
        }
    }
}
