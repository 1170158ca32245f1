package com.gardavel.music.ui.component

import com.gardavel.music.CallbackDispatcher

/** The sort direction arrow: hands the opposite of the current direction [descending] on. */
class SortDirectionClickHandler(private val onSortDescendingChange: CallbackDispatcher, private val descending: Boolean) : () -> Unit {
    override fun invoke() {
        onSortDescendingChange.invoke(!descending)
    }
}
