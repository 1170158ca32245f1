/*
 * Collects the database flow for this playlist's id and passes each emission to a
 * StateFlowCollector that writes into visibleState; the call suspends until the flow completes.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.ui.component.StateFlowCollector

/**
 * 收集数据库中该条目 id 对应的数据流，由 StateFlowCollector 写入 visibleState。
 */
internal class EntityLoadCoroutine(
    private val database: MusicDatabase,
    private val entity: PlaylistEntity,
    private val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        database.observePlaylist(entity.id).collect(
                StateFlowCollector(visibleState, 4))
    }
}
