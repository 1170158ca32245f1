/*
 * Packages the playlist delete routine as a no-argument function object usable wherever a () ->
 * Unit callback is expected; each invocation forwards all captured dependencies to
 * deleteFromPlaylist.
 */
package com.gardavel.music.ui.screens.playlist

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import kotlinx.coroutines.CoroutineScope

class DeleteFromPlaylistAction(
    private val database: MusicDatabase,
    private val scope: CoroutineScope,
    private val playingState: MutableState<Boolean>,
    private val snackbarState: MutableState<Any?>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val selectedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val playing = playingState
        val selected = selectedState
        // The MutableState holders themselves are forwarded, not their current values.
        deleteFromPlaylist(database, scope, playing, snackbarState, snackbarHostState, context, selected)
    }
}
