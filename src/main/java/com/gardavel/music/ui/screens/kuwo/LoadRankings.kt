/*
 * Runs the chart load on the IO dispatcher through FetchRankingData, which fills the chart, tab,
 * selection and song states, then clears the loading flag when the load succeeds or fails.
 * Cancellation is rethrown without touching any state, so the loading flag keeps its value when
 * the caller's coroutine is cancelled.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.network.KuwoPlaylistService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun loadRankings(
    rankingId: String,
    rankings: MutableState<List<KuwoPlaylistService.KuwoRanking>>,
    songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    tabs: MutableState<List<String>>,
    selectedTab: MutableState<Int>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        // 在 IO 线程加载榜单数据
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.IO,
            FetchRankingData(
                rankingId,
                rankings,
                songs,
                tabs,
                selectedTab,
                errorMessage,
            ) as suspend CoroutineScope.() -> Unit,
        )
        // Reached only after every state has been written, so the screen leaves the spinner with
        // the new songs already in place.
        loading.value = false
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.d(e, "加载排行榜失败")
        // Every other Exception lands here, cancellation excluded; a null message still produces the
        // text, ending in "null".
        errorMessage.value = "加载失败：${e.message}"
        loading.value = false
    }
}
