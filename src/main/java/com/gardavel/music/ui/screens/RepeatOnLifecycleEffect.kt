/*
 * Reruns the playback-state reset every time the lifecycle owner comes back to STARTED. The shared
 * flags and position are handed unchanged to ResetPlaybackStateEffect, which reads and clears
 * them.
 */
package com.gardavel.music.ui.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.gardavel.music.viewmodels.LocalMusicRepository

@Composable
internal fun RepeatOnLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    viewModel: LocalMusicRepository,
    context: Context, 
    songsState: MutableState<Boolean>,
    isPlayingOutside: MutableState<Boolean>,
    isPausedOutside: MutableState<Boolean>,
    currentPositionOutside: MutableState<Int>
){
    LaunchedEffect(lifecycleOwner) {
        // The block runs on each move to STARTED and is cancelled at STOPPED. The reset call does
        // not suspend, so it runs once each time the screen returns to the foreground.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // 当应用回到前台时，重置播放状态并重新扫描音乐
            ResetPlaybackStateEffect(
                viewModel,
                context, 
                songsState,
                isPlayingOutside,
                isPausedOutside,
                currentPositionOutside
            )
        }
    }
}
