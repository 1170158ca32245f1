/*
 * Builds the chart detail page for a `kuwo_ranking/{id}` destination and exposes it, with the
 * chart song row, through static entry points that take a Composer. The screen reads the chart id
 * from the route and keeps loading, error, chart list, song list, tab names and selected tab in
 * remembered state. It hands those holders to startLoadRankings whenever the id changes. A second
 * effect derives the top bar's title and cover from the selected chart and the home view model's
 * chart list. The body is drawn only while a player connection exists.
 */
package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.NavController
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.network.KuwoPlaylistService

/**
 * RankingScreen drops changed, while KuwoSongItem forwards it to the row.
 */
object KuwoRankingUi {
    /** The chart page (`kuwo_ranking/{id}`) as ScreenRoute calls its destinations. */
    @JvmStatic
    fun RankingScreen(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { KuwoRankingScreen(navController, scrollBehavior) }

    /** A chart song's row, as the list items call it. */
    @JvmStatic
    fun KuwoSongItem(
        song: KuwoPlaylistService.KuwoSong, onClick: () -> Any?, modifier: Modifier, composer: Composer, changed: Int,
    ) = KuwoSongItemRow(song, onClick, modifier, composer, changed)
}

/**
 * 榜单详情：同组榜单的标签、榜单头部（播放全部）和歌曲
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KuwoRankingScreen(navController: NavController, scrollBehavior: Any?) {
    // Empty when the destination has no id argument, since routeArgument ends in orEmpty.
    val rankingId = routeArgument("id")
    val viewModel = homeViewModel(navController)
    val playbackController = LocalPlayerConnection.current
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val rankings = remember { mutableStateOf(emptyList<KuwoPlaylistService.KuwoRanking>()) }
    val songs = remember { mutableStateOf(emptyList<KuwoPlaylistService.KuwoSong>()) }
    val tabs = remember { mutableStateOf(emptyList<String>()) }
    // Index into rankings; the title effect reads it with getOrNull, so an index past the list's
    // end means no selected chart.
    val selectedTab = remember { mutableStateOf(0) }
    // Keyed on rankingId: a new id cancels the running effect and starts a new load, and
    // recomposing with the same id does not reload.
    LaunchedEffect(rankingId) {
        startLoadRankings(rankingId, rankings, songs, tabs, selectedTab, errorMessage, isLoading)
    }
    // The top bar shows the chart's cover and name, from the home feed's chart when it has one.
    val homeRankings = viewModel.rankingLists.collectAsState()
    val title = remember { mutableStateOf("") }
    val cover = remember { mutableStateOf("") }
    // Reruns whenever the chart list, the selected tab or the home feed's charts change.
    LaunchedEffect(rankings.value, selectedTab.value, homeRankings.value) {
        val selected = rankings.value.getOrNull(selectedTab.value)
        // Matches the home chart by sourceid against the selected chart's id, or against the route
        // id while no chart is selected.
        val homeRanking = homeRankings.value.find { it.sourceid == (selected?.id ?: rankingId) }
        // The selected chart's name wins when non-empty; otherwise the home chart's name with "酷我"
        // replaced by "听点"; otherwise empty. Example: no selected chart and home name "酷我热歌榜"
        // gives "听点热歌榜".
        title.value = selected?.name?.ifEmpty { null } ?: homeRanking?.name?.replace("酷我", "听点").orEmpty()
        // pic5 is used whenever it is non-null, even if empty; pic only when pic5 is null. The
        // result is empty when no home chart matches.
        cover.value = homeRanking?.pic5 ?: homeRanking?.pic.orEmpty()
    }
    // The nested scroll link to the top bar is added only when scrollBehavior is a
    // TopAppBarScrollBehavior; any other value, null included, leaves the plain Modifier.
    Scaffold(
        contentWindowInsets = com.gardavel.music.LocalPlayerAwareWindowInsets.current,
        modifier = (scrollBehavior as? TopAppBarScrollBehavior)?.let { Modifier.nestedScroll(it.nestedScrollConnection) } ?: Modifier,
        topBar = {
            KuwoScreenContent(scrollBehavior.compiled(), cover.compiled(), title.compiled(), navController.compiled(), 1)
                .invoke(currentComposer, 0)
        },
    ) { padding ->
        if (playbackController != null) {
            // Gets the MutableState holders themselves rather than their current values, along
            // with the scope and controller for starting playback.
            RankingScreenContent(
                padding, listState, isLoading, errorMessage, rankingId, rankings, songs, tabs, selectedTab,
                coroutineScope, playbackController,
            )
        }
    }
}
