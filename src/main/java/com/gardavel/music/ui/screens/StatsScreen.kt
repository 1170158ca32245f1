/*
 * Builds the play-statistics page: a period picker, a row of most-played artists, and up to 50
 * songs ranked by listening time since the chosen period began. The period comes from
 * LibraryViewModel3.selectedCategory. Each change turns it into a cutoff through since() and
 * builds a new database flow. Each row of that flow pairs a song with its listened time in
 * milliseconds. Tapping a song replaces the play queue with the whole shown list, starting at that
 * song.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalHapticFeedback
import com.gardavel.music.ui.component.LocalMenuState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.playback.queues.PlayQueue
import com.gardavel.music.ui.component.EmptyPlaceholder
import com.gardavel.music.viewmodels.mostPlayedSongs
import com.gushi.music.R
import androidx.hilt.navigation.compose.hiltViewModel
import com.gardavel.music.constants.DefaultConstants
import com.gardavel.music.ui.menu.MenuContentLambda2
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.viewmodels.LibraryViewModel3
import java.time.LocalDateTime

/** The stats page (`stats`) as the routes call their destinations. */
object StatsScreen {
    /**
     * Hands Stats to runComposable with the composer the route supplies.
     */
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { Stats(navController) }
}

/** How far back a stats period reaches (null: everything). */
internal fun DefaultConstants.since(): LocalDateTime? = when (this) {
    // Each cutoff is computed from the clock at the moment of the call. For example, at 10:00 on
    // the 31st, ONE_WEEK gives 10:00 on the 24th.
    DefaultConstants.ONE_WEEK -> LocalDateTime.now().minusWeeks(1)
    // minusMonths clamps to the last valid day, so one month back from 31 March is the end of
    // February.
    DefaultConstants.ONE_MONTH -> LocalDateTime.now().minusMonths(1)
    DefaultConstants.THREE_MONTHS -> LocalDateTime.now().minusMonths(3)
    DefaultConstants.SIX_MONTHS -> LocalDateTime.now().minusMonths(6)
    DefaultConstants.ONE_YEAR -> LocalDateTime.now().minusYears(1)
    // null is passed to mostPlayedSongs as the cutoff for the all-time period.
    DefaultConstants.ALL -> null
}

/**
 * 统计播放：所选时间段内收听时间最长的歌曲；点一首从这首开始播放列表
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Stats(navController: NavController) {
    val database = LocalDatabase.current
    val playbackController = LocalPlayerConnection.current
    val viewModel: LibraryViewModel3 = hiltViewModel()
    // The selected period. Its value is both the key of the remembered query below and the input
    // to since().
    val selected = viewModel.selectedCategory.collectAsState()
    // This state is what the artists row receives as its data.
    val artists = viewModel.isLoading.collectAsState()
    val haptic = LocalHapticFeedback.current
    val menuState = LocalMenuState.current
    val scope = rememberCoroutineScope()
    // The query is keyed on the period, so each new choice builds a new flow. The cutoff is fixed
    // when the flow is built and does not slide forward while the page stays open. Collection
    // starts from emptyList() until the first emission.
    val songs = remember(selected.value) { database.mostPlayedSongs(selected.value.since(), 50) }.collectAsState(emptyList())
    Scaffold(
        contentWindowInsets = com.gardavel.music.LocalPlayerAwareWindowInsets.current,
        topBar = {
            TopAppBar(
                title = { Text("统计播放") },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) { Icon(painterResource(R.drawable.arrow_back), null) }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The period picker, built from the selected state and the view model.
            item(key = "periods", content = MenuContentLambda2(selected, 6, viewModel).compiled())
            // The most played artists: PlaylistGridContent's row (mode 1).
            item(key = "artists") { LazyRow { PlaylistGridContent(artists.compiled(), haptic, menuState, scope, navController, 1).invoke(this) } }
            item(key = "header") { ScreenContentSlot.mostPlayedSongsItem.invoke(this, currentComposer, 0) }
            // Because the collected value starts empty, this placeholder also shows briefly before
            // the first query result arrives.
            if (songs.value.isEmpty()) {
                item { EmptyPlaceholder(R.drawable.history, stringResource(R.string.no_results_found), Modifier.fillMaxWidth()) }
            }
            // Song ids key the rows, so they keep their identity when the ranking reorders. The
            // time shown is minutes and seconds from milliseconds: 125000 gives 125000/60000 = 2
            // and 125000/1000 % 60 = 5, shown as 2:05.
            itemsIndexed(songs.value, key = { _, row -> row.first.id }) { index, (song, listened) ->
                ListItem(
                    headlineContent = { Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    supportingContent = { Text("%d:%02d".format(listened / 60000, listened / 1000 % 60)) },
                    leadingContent = {
                        AsyncImage(song.thumbnailUrl, null, Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
                    },
                    modifier = Modifier.clickable {
                        // The queue is built from the list's value at tap time and starts at the
                        // tapped index. With no player connection, the tap does nothing.
                        playbackController?.play(PlayQueue(null, songs.value.map { it.first.toMediaItem() }, index))
                    },
                )
            }
        }
    }
}
