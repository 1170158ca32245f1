/*
 * Scans the music library each time enabledState turns true, using the given repository and
 * context.
 */
package com.gardavel.music.ui.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.gardavel.music.viewmodels.LocalMusicRepository

/**
 * 当 enabledState 为 true 时扫描音乐
 */
@Composable
internal fun StopWhenFlaggedEffect(
    viewModel: LocalMusicRepository,
    context: Context,
    enabledState: MutableState<Boolean>
) {
    // The effect is keyed on the flag's value, so it restarts on every change; only a true value
    // starts a scan.
    LaunchedEffect(enabledState.value) {
        if (enabledState.value) {
            viewModel.scanLocalMusic(context, false)
        }
    }
}
