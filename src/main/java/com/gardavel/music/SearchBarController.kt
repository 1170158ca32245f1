package com.gardavel.music

/**
 * Closes the search bar through its active-state change.
 */
class SearchBarController(private val onActiveChange: (Boolean) -> Unit) {
    fun close() {
        onActiveChange(false)
    }
}
