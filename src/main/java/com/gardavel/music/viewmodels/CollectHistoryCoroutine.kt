/*
 * Each new search query restarts a lookup of stored searches and writes every result list into the
 * view model's state.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.utils.ComposedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun collectHistory(
    state: SearchViewModel,
    database: MusicDatabase,
    context: Context,
) = state.searchQuery
    .flatMapLatest { searchHistory(it, database, context) }
    .collect { state.state.value = it }

/** The stored searches matching [query], as the search page content; no suggestions are fetched. */
@Suppress("UNCHECKED_CAST")
internal fun searchHistory(
    query: String,
    database: MusicDatabase,
    context: Context,
): Flow<LibraryContent> = ComposedFlow(database.dao.searchHistory(query) as Flow<Any?>, null, context, 2) as Flow<LibraryContent>
