/*
 * Starts a playlist load from non-suspending code by launching loadPlaylist in the given scope and
 * returning at once. The results arrive later through the passed state holders.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.models.Song
import com.gardavel.music.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun startPlaylistLoad(
    scope: CoroutineScope,
    playlistId: String,
    viewModel: HomeViewModel,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    playlistName: MutableState<String?>,
    description: MutableState<String?>,
    coverUrl: MutableState<String?>,
    songs: MutableState<List<Song>>
) {
    // The job runs on the scope's dispatcher and is cancelled with the scope. The returned Job is
    // not kept, so callers get no handle to cancel or await it.
    scope.launch {
        loadPlaylist(
            playlistId = playlistId,
            viewModel = viewModel,
            errorMessage = errorMessage,
            isLoading = isLoading,
            playlistName = playlistName,
            description = description,
            coverUrl = coverUrl,
            songs = songs
        )
    }
}
