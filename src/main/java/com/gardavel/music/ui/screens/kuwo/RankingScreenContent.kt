/*
 * Picks one of three views for the chart detail screen. The loading flag is checked first and the
 * error message second, giving a centered spinner, a centered error with the chart ID, or a lazy
 * list whose items come from RankingSongsContent. Because loading is checked first, an error
 * message left over from an earlier attempt stays hidden while a reload runs. The states are read
 * during composition, so writes made by loadRankings recompose this screen into the matching
 * branch.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.menu.RankingSongsContent
import kotlinx.coroutines.CoroutineScope

/**
 * 排行榜详情页面内容
 * 根据加载状态显示加载中、错误信息或排行榜的歌曲列表
 *
 * @param paddingValues 页面内边距
 * @param listState 列表滚动状态
 * @param isLoading 是否正在加载
 * @param errorMessage 错误信息（为空时显示列表）
 * @param rankingId 排行榜 ID
 * @param coroutineScope 协程作用域
 * @param playbackController 播放控制器
 */
@Composable
internal fun RankingScreenContent(
    paddingValues: PaddingValues,
    listState: LazyListState,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    rankingId: String,
    rankings: MutableState<List<KuwoPlaylistService.KuwoRanking>>,
    songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    tabs: MutableState<List<String>>,
    selectedTab: MutableState<Int>,
    coroutineScope: CoroutineScope,
    playbackController: com.gardavel.music.playback.PlaybackController,
) {
    if (isLoading.value) {
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    } else if (errorMessage.value != null) {
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The !! is covered by the branch condition, which saw a non-null value in this
                // same composition.
                Text(errorMessage.value!!)
                Spacer(Modifier.height(16.dp))
                // The chart ID is shown under the message; for example, the ID 26 appears as 榜单ID:
                // 26.
                Text("榜单ID: $rankingId")
            }
        }
    } else {
        // Reached only when the screen is not loading and has no error. The scroll position lives
        // in listState, and the content is built from the same state objects, so changes to tabs,
        // selection and songs reach the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            state = listState,
            content = RankingSongsContent(
                rankings,
                songs,
                tabs,
                selectedTab,
                coroutineScope,
                playbackController,
            ),
        )
    }
}
