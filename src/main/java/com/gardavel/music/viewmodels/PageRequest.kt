/*
 * Backs the artist page. The id comes from the route, homePage observes the stored artist from
 * construction on, and init starts ContentLoader on the IO dispatcher.
 */
package com.gardavel.music.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The artist page ("artist/{artistId}"): [homePage] the stored artist (Artist), [chartsPage]
 * the online items ContentLoader fetched into [state].
 */
class PageRequest(database: MusicDatabase, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Throws on a route without artistId.
     */
    val id: String = savedStateHandle.get<String>("artistId")!!

    val state = MutableStateFlow<List<Any?>?>(null)

    /**
     * Eagerly collects before any subscriber appears; the value is null until the query first
     * emits.
     */
    val homePage: StateFlow<Any?> = database.artist(id).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The same flow as state, exposed read-only.
     */
    val chartsPage: StateFlow<List<Any?>?> = state

    init {
        viewModelScope.launch(Dispatchers.IO) { ContentLoader(database, this@PageRequest).load() }
    }
}
