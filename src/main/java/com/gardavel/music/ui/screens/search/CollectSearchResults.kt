/*
 * Hides the snackbar through snackbarHostState.hide() each time the list's last visible position
 * changes, so scrolling clears any message on screen.
 */
package com.gardavel.music.ui.screens.search

import com.gardavel.music.ui.utils.compiled
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.M0

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 滚动监听：列表可见位置变化时处理
 */
@Composable
fun CollectSearchResults(
    listState: androidx.compose.foundation.lazy.I,
    snackbarHostState: M0
) {
    // The effect is keyed on listState, so it restarts only if a different list state is passed
    // in.
    LaunchedEffect(listState) {
        snapshotFlow {
            // Emits the last visible index plus one, or 0 when nothing is visible; for example, a
            // last visible index of 9 gives 10.
            listState.compiled<androidx.compose.foundation.lazy.LazyListState>().layoutInfo.visibleItemsInfo.lastOrNull()?.index?.plus(1) ?: 0
        }
            .distinctUntilChanged()
            .collect {
                // Because of distinctUntilChanged, this runs only when the count changes, not on
                // every layout pass.
                snackbarHostState.hide()
            }
    }
}
