/*
 * Commits a buffered drag move when the reorder state's g() returns false: PlaylistMoveAction runs
 * inside a database transaction, then the buffer is cleared so each move is applied once.
 */
package com.gardavel.music.ui.screens.playlist

import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.viewmodels.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.L

class ReorderCommitter(
    private val reorderState: L,
    private val pendingMove: MutableState<Pair<Int, Int>?>,
    private val database: MusicDatabase,
    private val viewModel: PlaylistViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Store the pending move once dragging has stopped
        if (!reorderState.g()) {
            pendingMove.value?.let { (from, to) ->
                database.transaction(PlaylistMoveAction(viewModel, from, to))
                // If the transaction throws, this is skipped and the move stays pending.
                pendingMove.value = null
            }
        }
    }
}
