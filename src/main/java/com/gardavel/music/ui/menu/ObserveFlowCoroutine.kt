/*
 * Suspends while collecting the database's event flow, writing each value into stateHolder through
 * a StateFlowCollector of kind 2 until cancelled.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.ui.component.StateFlowCollector

suspend fun ObserveFlowCoroutine(
    database: MusicDatabase,
    stateHolder: MutableState<Any?>
) {
    database.dao.events().collect(StateFlowCollector(stateHolder, 2))
}
