/*
 * On entering composition, loads the cached library and then scans once if enabledState is true at
 * that moment.
 */
package com.gardavel.music.ui.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.gardavel.music.viewmodels.LocalMusicRepository

@Composable
internal fun ScreenStartEffect(
    viewModel: LocalMusicRepository,
    context: Context,
    enabledState: MutableState<Boolean>
) {
    // The effect is keyed on Unit, so later changes to enabledState never start another scan from
    // here.
    LaunchedEffect(Unit) {
        viewModel.checkPermissionAndLoadCache(context)
        if (enabledState.value) {
            viewModel.scanLocalMusic(context, false)
        }
    }
}
