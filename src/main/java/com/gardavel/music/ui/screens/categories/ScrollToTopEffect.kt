/*
 * Ignores its coroutine scope and calls f(0, 0) on the held list state.
 */
package com.gardavel.music.ui.screens.categories

import androidx.compose.foundation.lazy.I

import kotlinx.coroutines.CoroutineScope as E

class ScrollToTopEffect(val listState: I) : suspend (E) -> Unit {
    override suspend fun invoke(scope: E) {
        listState.f(0, 0)
    }
}
