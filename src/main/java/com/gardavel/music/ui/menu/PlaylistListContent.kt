/*
 * Fills the home screen's lazy list from shared states: the daily playlist, the charts and the
 * recommended playlist rows. Each run reads the current values, so a section shows once its state
 * is non-null or non-empty. When all three are absent, only three placeholder items are emitted.
 * The section items receive the same states and navController through compiled(), and all rows
 * share one PlaylistRowContent.
 */
package com.gardavel.music.ui.menu

import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.gardavel.music.ui.screens.DailyPlaylistItem
import com.gardavel.music.ui.screens.HotChartsItem
import com.gardavel.music.ui.screens.PlaylistRowContent
import com.gardavel.music.ui.screens.ScreenContentSlot
import com.gardavel.music.viewmodels.HomeViewModel

/**
 * 首页列表：每日歌单、热门榜单、推荐歌单（每行三个）；还没有数据时显示占位
 */
class PlaylistListContent(
    val playlistRows: List<*>,
    val navController: NavController,
    val dailyPlaylistState: MutableState<*>,
    val rankingsState: MutableState<*>,
    val dailySongsState: MutableState<*>,
    val viewModel: HomeViewModel,
    val refreshingState: MutableState<*>,
    val recommendedState: MutableState<*>,
    val busyState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // rankingsState must hold a List and never null, or this cast throws.
        val rankings = rankingsState.value as List<*>
        // Placeholders need all three sources empty; otherwise only the present sections show,
        // e.g. charts loaded with no daily playlist and no rows gives just the charts item.
        if (dailyPlaylistState.value == null && rankings.isEmpty() && playlistRows.isEmpty()) {
            // Nothing cached or loaded yet: the sections' shimmer placeholders.
            scope.item { ScreenContentSlot.dailyPlaylistItem.invoke(this, currentComposer, 0) }
            scope.item { ScreenContentSlot.hotChartItem.invoke(this, currentComposer, 0) }
            scope.item { ScreenContentSlot.recommendedPlaylistItem.invoke(this, currentComposer, 0) }
            return
        }
        if (dailyPlaylistState.value != null) {
            // Fixed keys let the lazy list keep each section's item state when other sections
            // appear or vanish.
            scope.item(key = "daily") {
                DailyPlaylistItem(dailyPlaylistState.compiled(), dailySongsState.compiled(), navController.compiled(), viewModel)
                    .invoke(this, currentComposer, 0)
            }
        }
        if (rankings.isNotEmpty()) {
            scope.item(key = "charts") {
                HotChartsItem(rankingsState.compiled(), navController.compiled()).invoke(this, currentComposer, 0)
            }
        }
        if (playlistRows.isNotEmpty()) {
            scope.item(key = "recommended") { ScreenContentSlot.recommendedPlaylistItem.invoke(this, currentComposer, 0) }
            // One PlaylistRowContent serves every row, and items(playlistRows.size) hands it each
            // index.
            val rows = PlaylistRowContent(playlistRows, navController, 1)
            scope.items(playlistRows.size) { index -> rows.invoke(this, index, currentComposer, 0) }
        }
    }
}
