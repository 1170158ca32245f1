/*
 * Holds the dates bounding this week and last week, fixed when the view model is created. It also
 * exposes a state flow built from the database's events through DispatchingFlow with argument 3.
 */
package com.gardavel.music.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.HistoryEntry
import com.gardavel.music.playback.DispatchingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import java.time.DayOfWeek
import java.time.LocalDate

class WeeklyViewModel(
    database: MusicDatabase,
) : ViewModel() {
    val today = LocalDate.now()
    /**
     * with(MONDAY) stays within the Monday-to-Sunday week: on a Monday it keeps the date, on a
     * Sunday it goes back six days.
     */
    val thisMonday = today.with(DayOfWeek.MONDAY) // 获取本周一
    val lastMonday = thisMonday.minusDays(7)

    /**
     * Starts collecting at the first subscriber and continues until viewModelScope ends; until
     * then subscribers see an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    val weeklyFlow = (DispatchingFlow(database.dao.events(), 3, this) as Flow<Map<Any, List<HistoryEntry>>>)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyMap()
        )
}
