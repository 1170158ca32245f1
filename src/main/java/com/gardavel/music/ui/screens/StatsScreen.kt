package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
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
import java.time.LocalDateTime

/** The stats page (`stats`) as the routes call their destinations. */
object StatsScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { Stats(navController) }
}

/** A stats period: how far back it reaches (null: everything), and its plural name and count. */
private class StatsPeriod(val since: () -> LocalDateTime?, val plural: Int?, val count: Int)

private val periods = listOf(
    StatsPeriod({ LocalDateTime.now().minusWeeks(1) }, R.plurals.n_week, 1),
    StatsPeriod({ LocalDateTime.now().minusMonths(1) }, R.plurals.n_month, 1),
    StatsPeriod({ LocalDateTime.now().minusMonths(3) }, R.plurals.n_month, 3),
    StatsPeriod({ LocalDateTime.now().minusMonths(6) }, R.plurals.n_month, 6),
    StatsPeriod({ LocalDateTime.now().minusYears(1) }, R.plurals.n_year, 1),
    StatsPeriod({ null }, null, 0),
)

/**
 * 统计播放：所选时间段内收听时间最长的歌曲；点一首从这首开始播放列表
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Stats(navController: NavController) {
    val database = LocalDatabase.current
    val playbackController = LocalPlayerConnection.current
    val selected = rememberSaveable { mutableStateOf(0) }
    val songs = remember(selected.value) { database.mostPlayedSongs(periods[selected.value].since(), 50) }.collectAsState(emptyList())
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
            item(key = "periods") {
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(periods.size) { index ->
                        val period = periods[index]
                        FilterChip(
                            selected = index == selected.value,
                            onClick = { selected.value = index },
                            label = {
                                Text(period.plural?.let { pluralStringResource(it, period.count, period.count) } ?: stringResource(R.string.filter_all))
                            },
                        )
                    }
                }
            }
            item(key = "header") { ScreenContentSlot.mostPlayedSongsItem.invoke(this, currentComposer, 0) }
            if (songs.value.isEmpty()) {
                item { EmptyPlaceholder(R.drawable.history, stringResource(R.string.no_results_found), Modifier.fillMaxWidth()) }
            }
            itemsIndexed(songs.value, key = { _, row -> row.first.id }) { index, (song, listened) ->
                ListItem(
                    headlineContent = { Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    supportingContent = { Text("%d:%02d".format(listened / 60000, listened / 1000 % 60)) },
                    leadingContent = {
                        AsyncImage(song.thumbnailUrl, null, Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
                    },
                    modifier = Modifier.clickable {
                        playbackController?.play(PlayQueue(null, songs.value.map { it.first.toMediaItem() }, index))
                    },
                )
            }
        }
    }
}
