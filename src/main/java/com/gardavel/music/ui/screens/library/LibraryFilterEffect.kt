package com.gardavel.music.ui.screens.library

import com.gardavel.music.constants.LibraryDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs when the library filter changes: a stored value that is no filter (LibraryDefault) is
 * written back as the default one.
 */
class LibraryFilterEffect(
    private val filter: LibraryFilterState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        if (filter.value !is LibraryDefault) filter.value = LibraryDefault.LIBRARY
    }
}
