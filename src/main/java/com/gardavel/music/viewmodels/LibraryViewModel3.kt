/*
 * Exposes three state flows, items, isLoading and errorMessage, each rebuilt from the database
 * whenever selectedCategory changes. flatMapLatest drops the flow for the previous filter. All
 * three start eagerly in viewModelScope and hold an empty list until their first emission. init
 * also collects two database flows for the ViewModel's lifetime and discards their values.
 */
package com.gardavel.music.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.constants.DefaultConstants
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.ui.screens.since
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LibraryViewModel3(val database: MusicDatabase) : ViewModel() {

    /**
     * Writing a new filter here switches all three derived flows at once. Each source receives
     * filter.since() of the current value.
     */
    val selectedCategory = MutableStateFlow(DefaultConstants.DEFAULT_LIBRARY_FILTER)

    val items = selectedCategory.flatMapLatest { filter ->
        LyricsLayout(database, filter.since())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val isLoading =
        selectedCategory
            .flatMapLatest { filter ->
                LoadingFlow(database, filter.since())
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val errorMessage =
        selectedCategory
            .flatMapLatest { filter ->
                observeErrors(database, filter.since())
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // The empty collector discards every value, and collection runs until viewModelScope is
        // cancelled.
        viewModelScope.launch { LyricsLayout(database).collect {} }

        viewModelScope.launch { observeLibrary(database).collect {} }
    }
}
