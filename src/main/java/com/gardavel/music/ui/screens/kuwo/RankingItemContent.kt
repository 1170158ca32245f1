/*
 * Forwards all six arguments unchanged and in the same order to PlaylistHeader, so it renders
 * exactly as a direct PlaylistHeader call would.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gardavel.music.CaptureDispatchAction

/**
 * 重组时以相同参数重新绘制歌单头部
 */
@Composable
internal fun RankingItemContent(
    name: String,
    info: String,
    imageUrl: String,
    songCount: Int,
    onPlayAll: CaptureDispatchAction,
    modifier: Modifier,
) {
    PlaylistHeader(name, info, imageUrl, songCount, onPlayAll, modifier)
}
