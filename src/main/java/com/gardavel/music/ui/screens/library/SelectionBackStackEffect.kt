package com.gardavel.music.ui.screens.library

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Tells the back stack entry whether the screen is in select mode ("inSelectMode"). */
class SelectionBackStackEffect(
    private val backStackEntry: State<*>,
    private val inSelectMode: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        (backStackEntry.value as NavBackStackEntry?)?.savedStateHandle?.set("inSelectMode", inSelectMode.value as Boolean)
    }
}
