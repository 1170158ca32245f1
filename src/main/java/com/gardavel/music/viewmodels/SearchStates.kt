package com.gardavel.music.viewmodels

import com.gardavel.music.db.entities.SearchHistory

/** The kinds of library items the local search filters by; ALL (ordinal 0) is no filter. */
enum class ItemKind { ALL, SONG, ALBUM, ARTIST, PLAYLIST }

/** A local search result: the query, the filter it ran with and the matching items by kind. */
data class GroupedItems(val query: String, val filter: ItemKind, val items: Map<ItemKind, List<*>>)

/** What the search page suggests: the matching search history, suggested queries and items. */
data class LibraryContent(
    val history: List<SearchHistory> = emptyList(),
    val suggestions: List<String> = emptyList(),
    val items: List<Any?> = emptyList(),
)
