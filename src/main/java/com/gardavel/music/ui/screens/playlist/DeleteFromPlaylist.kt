package com.gardavel.music.ui.screens.playlist

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.CollectionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes the entry held in entryState out of its playlist, closes the menu and leaves selection
 * mode, then tells the user with a snackbar.
 */
internal fun deleteFromPlaylist(
    database: MusicDatabase,
    scope: CoroutineScope,
    menuState: MutableState<Boolean>,
    entryState: MutableState<Any?>,
    snackbarHostState: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") context: Context,
    selectionState: MutableState<Boolean>,
) {
    (entryState.value as? CollectionEntity)?.let { entry -> database.query { removeFromPlaylist(entry) } }
    menuState.value = false
    selectionState.value = false
    scope.launch { snackbarHostState.showSnackbar("已移出歌单") }
}
