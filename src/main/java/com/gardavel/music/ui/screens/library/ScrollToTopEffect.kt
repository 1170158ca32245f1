/*
 * Scrolls the active list or grid back to its first item when a scroll request is pending, then
 * clears the scrollToTop flag on the current back stack entry.
 */
package com.gardavel.music.ui.screens.library

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.gardavel.music.constants.LibraryViewMode

internal suspend fun scrollToTopEffect(
    scrollTrigger: MutableState<Boolean>?,
    listState: LazyListState,
    gridState: LazyGridState,
    sortOrderState: SortOrderSaveState,
    navBackStackEntryState: MutableState<NavBackStackEntry?>
) {
    // A null trigger or a false value leaves both scroll positions untouched.
    if (scrollTrigger?.value == true) {
        when (sortOrderState.value as LibraryViewMode) {
            LibraryViewMode.LIST -> listState.scrollToItem(0)
            LibraryViewMode.GRID -> gridState.scrollToItem(0)
        }
        val entry = navBackStackEntryState.value
        entry?.savedStateHandle?.set("scrollToTop", false)
    }
}
