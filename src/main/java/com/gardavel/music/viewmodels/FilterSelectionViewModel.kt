package com.gardavel.music.viewmodels

import androidx.lifecycle.ViewModel
import com.gardavel.music.db.MusicDatabase
import kotlinx.coroutines.flow.MutableStateFlow

/** The search dialog's view model: the query typed so far and the kind of item shown. */
class FilterSelectionViewModel(val database: MusicDatabase) : ViewModel() {
    val queryState = QueryState()
    val filter = MutableStateFlow<Any?>(null)

    class QueryState {
        val query = MutableStateFlow("")

        fun setQuery(value: String) {
            query.value = value
        }
    }
}
