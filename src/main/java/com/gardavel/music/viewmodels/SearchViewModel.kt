/*
 * Holds the search query and library state as mutable flows and, on creation, launches
 * collectHistory with itself, database and context in viewModelScope, which is cancelled when the
 * view model is cleared.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.db.MusicDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(context: Context, database: MusicDatabase) : ViewModel() {
    val searchQuery = MutableStateFlow("")
    val state = MutableStateFlow(LibraryContent())

    init {
        viewModelScope.launch {
            collectHistory(this@SearchViewModel, database, context)
        }
    }
}
