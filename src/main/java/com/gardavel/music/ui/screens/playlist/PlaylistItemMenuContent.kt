/*
 * Supplies the body of a playlist row's song menu: each composition builds a delete action from
 * the captured database, scope, state holders and context, then renders SongMenu for the entry's
 * song, wired to that action and to closing the menu sheet.
 */
package com.gardavel.music.ui.screens.playlist

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.CollectionEntity
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.menu.SongMenu
import kotlinx.coroutines.CoroutineScope

class PlaylistItemMenuContent(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val playingState: MutableState<Boolean>,
    private val snackbarState: MutableState<Any?>,
    private val selectedState: MutableState<Boolean>,
    private val navController: androidx.navigation.E,
    private val database: MusicDatabase,
    private val entry: CollectionEntity,
    private val menuSheet: DialogState,
    private val scope: CoroutineScope
) {
    /**
     * The column scope parameter is never read.
     */
    @Composable
    operator fun invoke(columnScope: androidx.compose.foundation.layout.F) {
        val song = entry.song

        // Built afresh on each recomposition, because it is not wrapped in remember.
        val deleteFromPlaylistAction = DeleteFromPlaylistAction(
            database,
            scope,
            playingState,
            snackbarState,
            snackbarHostState,
            context,
            selectedState
        )

        SongMenu(
            mediaItem = song,
            navController = navController,
            onDelete = deleteFromPlaylistAction,
            onDismiss = menuSheet::dismiss
        )
    }
}
