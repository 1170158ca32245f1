package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase

/**
 * Clicks of the history settings, by [kind]: 2 opens the dialog held by [state], 3 closes it and
 * clears the listen history, any other kind closes it and clears the search history.
 */
class MenuAction(private val kind: Int, private val state: MutableState<Boolean>, private val database: MusicDatabase) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> state.value = true
            3 -> {
                state.value = false
                database.query { dao.clearEvents() }
            }
            else -> {
                state.value = false
                database.query { dao.clearSearchHistory() }
            }
        }
    }
}
