package com.gardavel.music.ui.screens.library

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * When the back stack entry's "scrollToTop" flag ([scrollToTop]) is set, scrolls the list
 * ([listState], a LazyListState) to its top and clears the flag.
 */
class ScrollToTopEffect(
    private val scrollToTop: State<*>?,
    private val listState: Any,
    private val backStackEntry: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        if (scrollToTop?.value != true) return
        (listState as LazyListState).scrollToItem(0)
        (backStackEntry.value as NavBackStackEntry?)?.savedStateHandle?.set("scrollToTop", false)
    }
}
