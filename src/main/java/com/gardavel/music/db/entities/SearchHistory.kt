package com.gardavel.music.db.entities

/** A row of `search_history`; `query` is unique. */
data class SearchHistory(
    val id: Long = 0,
    val query: String,
) {
    val text: String
        get() = query
}
