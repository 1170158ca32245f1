/*
 * Chooses what fills the song screen from the shared state it is handed. When isLoadingState is
 * false, it shows a permission prompt whose action launches the audio-read permission request.
 * Otherwise it shows the error text, the empty placeholder or the song list, checked in that
 * order. The lambda lives in an object field and takes all its state, the repository, the context
 * and the player from the caller rather than creating them.
 */
package com.gardavel.music.ui.screens

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.gardavel.music.MainScreenContext
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.viewmodels.LocalMusicRepository
import com.gardavel.music.viewmodels.ChartItemModel

// 提取音乐列表布局为单独的object
internal object SongListContentObject {
    val SongListContent: @Composable (
        PaddingValues,
        MutableState<Boolean>,
        ManagedActivityResultLauncher<String, Boolean>,
        MutableState<Boolean>,
        MutableState<String>,
        MutableState<List<ChartItemModel>>,
        LocalMusicRepository,
        Context,
        PlaybackController
    ) -> Unit = { paddingValues, isLoadingState, permissionLauncher, hasErrorState, errorMessageState, songsState, viewModel, context, playbackController ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // 显示扫描状态
            if (isLoadingState.value) {
                // An error takes priority, so the message is shown even if songs are present.
                if (hasErrorState.value) {
                    ScanningIndicator(
                        errorMessageState.value
                    )
                } else {
                    // The placeholder gets a remembered empty callback, so its action does nothing
                    // and the lambda instance stays the same across recompositions.
                    if (songsState.value.isEmpty()) {
                        // 显示无音乐占位符
                        NoMusicPlaceholder(
                            remember { {} }
                        )
                    } else {
                        // Retry rescans with true as the second argument, where the effects pass
                        // false. Song selection is handled by a MainScreenContext built from the
                        // player, the context and the songs state.
                        MusicList(
                            songs = songsState.value,
                            hasPermissionError = hasErrorState.value,
                            onRetry = {
                                viewModel.scanLocalMusic(context, true)
                            },
                            onSongSelected = MainScreenContext(
                                playbackController, context, songsState, 10
                            )
                        )
                    }
                }
            } else {
                // 权限请求流程
                PermissionRequest {
                    // Android 13 (TIRAMISU, API 33) and newer split media access, so
                    // READ_MEDIA_AUDIO is requested there and READ_EXTERNAL_STORAGE on older
                    // versions.
                    permissionLauncher.launch(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
                        else Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }
}
