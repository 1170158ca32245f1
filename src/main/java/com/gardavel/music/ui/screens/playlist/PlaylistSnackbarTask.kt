package com.gardavel.music.ui.screens.playlist

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.PlaylistEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves [playlist] to the library and names it in a snackbar; a null playlist does nothing. */
class PlaylistSnackbarTask(
    private val playlist: PlaylistEntity?,
    private val database: MusicDatabase,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playlist = playlist ?: return
        database.insertPlaylist(playlist)
        snackbarHostState.showSnackbar(playlist.name)
    }
}
