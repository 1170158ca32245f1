/*
 * Runs the playlist detail load on the IO dispatcher and then clears the loading flag, whether the
 * load succeeded, fell back, or threw an ordinary exception.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.models.Song
import com.gardavel.music.viewmodels.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun loadPlaylist(
    playlistId: String,
    viewModel: HomeViewModel,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    playlistName: MutableState<String?>,
    description: MutableState<String?>,
    coverUrl: MutableState<String?>,
    songs: MutableState<List<Song>>
) {
    try {
        // The network calls and their state writes run on the IO dispatcher, and this call
        // suspends until they finish.
        withContext(Dispatchers.IO) {
            loadPlaylistDetail(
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
        // This is reached after any normal return of loadPlaylistDetail, including when both
        // sources failed and only errorMessage was set.
        isLoading.value = false
    } catch (e: CancellationException) {
        // Cancellation is rethrown and leaves isLoading unchanged.
        throw e
    } catch (e: Exception) {
        Timber.e(e, "加载歌单失败")
        // The exception's message is shown in the error text, and a null message appears as the
        // text "null".
        errorMessage.value = "加载失败：${e.message}"
        isLoading.value = false
    }
}
