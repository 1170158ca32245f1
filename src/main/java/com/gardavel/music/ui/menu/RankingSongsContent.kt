/*
 * Fills a chart's detail list: a tab row when the group holds more than one chart, then a header,
 * the songs and a trailing spacer. The states are shared with the screen. Choosing a tab sets
 * selectedTab and launches loadRankings in coroutineScope with the rankings, songs, tabs and
 * selectedTab states, and the list shows the new values on its next run. Each song plays through a
 * KuwoSongPlayAction holding the song, the song list and the header's title state.
 */
package com.gardavel.music.ui.menu

import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.kuwo.KuwoPlaceholderContent
import com.gardavel.music.ui.screens.kuwo.KuwoRankingUi
import com.gardavel.music.ui.screens.kuwo.KuwoSongPlayAction
import com.gardavel.music.ui.screens.kuwo.RankingListItem
import com.gardavel.music.ui.screens.kuwo.loadRankings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 榜单详情列表：同组榜单的标签、榜单头部（播放全部）和歌曲；点一首歌在榜单中播放
 */
class RankingSongsContent(
    val rankings: MutableState<List<KuwoPlaylistService.KuwoRanking>>,
    val songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    val tabs: MutableState<List<String>>,
    val selectedTab: MutableState<Int>,
    val coroutineScope: CoroutineScope,
    val playbackController: PlaybackController,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A single chart needs no tabs, so the row is hidden for zero or one entries.
        if (tabs.value.size > 1) {
            scope.item(key = "tabs") {
                ScrollableTabRow(selectedTabIndex = selectedTab.value) {
                    tabs.value.forEachIndexed { index, tab ->
                        Tab(selected = index == selectedTab.value, onClick = { select(index) }, text = { Text(tab) })
                    }
                }
            }
        }
        // The title is a new state on each run, taken from the selected chart. It is empty when
        // selectedTab is past the end, e.g. index 2 with two rankings.
        val title = mutableStateOf(rankings.value.getOrNull(selectedTab.value)?.name.orEmpty())
        scope.item(key = "header") {
            // Info and cover get new empty states, so the header shows nothing for them.
            RankingListItem(title, mutableStateOf(""), mutableStateOf(""), songs, coroutineScope, playbackController)
        }
        val list = songs.value
        // With no songs the placeholder replaces both the rows and the spacer; the tabs and header
        // above still show.
        if (list.isEmpty()) {
            scope.item { KuwoPlaceholderContent.emptySongsItem.invoke(this, currentComposer, 0) }
            return
        }
        scope.itemsIndexed(list) { _, song ->
            KuwoRankingUi.KuwoSongItem(
                song, KuwoSongPlayAction(song, coroutineScope, songs.compiled(), title.compiled(), playbackController),
                Modifier.fillMaxWidth(), currentComposer, 0,
            )
        }
        scope.item { KuwoPlaceholderContent.spacerItem.invoke(this, currentComposer, 0) }
    }

    /** Another chart of the group: its songs replace the list. */
    private fun select(index: Int) {
        // An index past the rankings list is ignored, and the current tab stays selected.
        val ranking = rankings.value.getOrNull(index) ?: return
        selectedTab.value = index
        // The tab changes at once, while the load runs later in the scope.
        coroutineScope.launch {
            // The last two arguments are new states held by nothing else, so whatever loadRankings
            // writes to them is not read anywhere here.
            loadRankings(ranking.id, rankings, songs, tabs, selectedTab, mutableStateOf(null), mutableStateOf(false))
        }
    }
}
