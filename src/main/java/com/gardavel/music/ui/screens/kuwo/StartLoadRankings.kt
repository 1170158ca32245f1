/*
 * Starts loadRankings in a new coroutine of the receiver scope and returns at once, so
 * non-suspending callers can trigger a load. Cancelling the scope cancels the load and leaves the
 * loading flag unchanged.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.network.KuwoPlaylistService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun kotlinx.coroutines.CoroutineScope.startLoadRankings(
    rankingId: String,
    rankings: MutableState<List<KuwoPlaylistService.KuwoRanking>>,
    songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    tabs: MutableState<List<String>>,
    selectedTab: MutableState<Int>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    launch {
        loadRankings(
            rankingId,
            rankings,
            songs,
            tabs,
            selectedTab,
            errorMessage,
            loading,
        )
    }
}
