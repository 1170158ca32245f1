package com.gardavel.music.viewmodels

import android.content.Context
import com.gardavel.music.db.MusicDatabase
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Each new query cancels the previous history flow, so stale results never overwrite newer ones.
 */
internal suspend fun collectHistory(
    state: SearchViewModel,
    database: MusicDatabase,
    context: Context,
) = state.searchQuery
    .flatMapLatest { searchHistory(it, database, context) }
    .collect { state.state.value = it }
