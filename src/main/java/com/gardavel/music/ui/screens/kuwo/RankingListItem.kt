/*
 * Draws the header item of the ranking song list from the title, description and cover states and
 * the current song count, and passes it a CaptureDispatchAction as onPlayAll.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardavel.music.CaptureDispatchAction
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import kotlinx.coroutines.CoroutineScope

/**
 * 排行榜列表的头部项
 */
@Composable
internal fun LazyItemScope.RankingListItem(
    rankingTitle: MutableState<String>,
    rankingDescription: MutableState<String>,
    rankingCoverUrl: MutableState<String>,
    songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    coroutineScope: CoroutineScope,
    playbackController: com.gardavel.music.playback.PlaybackController,
) {
        // Reading each state's value here makes the header recompose when the title, description,
        // cover or song list changes. CaptureDispatchAction gets the songs and title state objects
        // themselves, not their current values.
        PlaylistHeader(
            name = rankingTitle.value,
            info = rankingDescription.value,
            imageUrl = rankingCoverUrl.value,
            songCount = songs.value.size,
            onPlayAll = CaptureDispatchAction(
                songs,
                coroutineScope,
                rankingTitle,
                playbackController,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
