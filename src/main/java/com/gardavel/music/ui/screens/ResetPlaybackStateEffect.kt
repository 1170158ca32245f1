/*
 * Reloads the cached library through the repository. Only when both songsState and
 * isPlayingOutside are true does it then clear the playing and paused flags, rewind the position
 * to 0 and start a fresh scan.
 */
package com.gardavel.music.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.gardavel.music.viewmodels.LocalMusicRepository

/**
 * 检查权限；在两个标记都为 true 时重置播放状态并重新扫描
 */
internal fun ResetPlaybackStateEffect(
    viewModel: LocalMusicRepository,
    context: Context, 
    songsState: MutableState<Boolean>,
    isPlayingOutside: MutableState<Boolean>,
    isPausedOutside: MutableState<Boolean>,
    currentPositionOutside: MutableState<Int>
) {
    // This runs before the flag check, so the cache is reloaded even when nothing is reset.
    viewModel.checkPermissionAndLoadCache(context)
    if (songsState.value && isPlayingOutside.value) {
        isPlayingOutside.value = false
        isPausedOutside.value = false
        currentPositionOutside.value = 0
        // 重新扫描音乐库
        viewModel.scanLocalMusic(context, false)
    }
}
