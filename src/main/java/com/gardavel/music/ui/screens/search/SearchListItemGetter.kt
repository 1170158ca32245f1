package com.gardavel.music.ui.screens.search

class SearchListItemGetter(
    private val items: List<Any?>,
    private val mode: Int
) : (Int) -> Any? {
    // Reads the item at the index; no content type is returned
    override fun invoke(idx: Int): Any? {
        // Both modes behave alike. An out-of-range idx still throws, though the value is
        // discarded.
        if (mode == 0) {
            items[idx]
            return null
        }
        items[idx]
        return null
    }
}
