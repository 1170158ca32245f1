/*
 * Resyncs two local copies with the current songs: the snapshot list is refilled wholesale and the
 * ordered id list drops each id no longer present.
 */
package com.gardavel.music.ui.screens.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.gardavel.music.db.entities.CollectionEntity
import kotlinx.coroutines.CoroutineScope

class PlaylistPruner(
    private val ids: SnapshotStateList<CollectionEntity>,
    private val orderedIds: MutableList<Int>,
    private val songsState: MutableState<List<CollectionEntity>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ids.clear()
        ids.addAll(songsState.value)

        // Drop ids whose entry is no longer in the playlist
        orderedIds.indices.reversed().forEach { i ->
            val id = orderedIds[i]
            // Walking backwards keeps unread indices stable; e.g. [1, 2, 3] with only 2 present
            // removes 3, then 1.
            if (songsState.value.none { it.map.id == id }) {
                orderedIds.remove(id)
            }
        }
    }
}
