/*
 * When enabledState is non-null and true, calls listState.f(0, 0), then stores false under
 * scrollToTop in entry.h() of the current back stack entry. The write is skipped if the entry or
 * that value is null, and a null or false enabledState returns at once.
 */
package com.gardavel.music.ui.screens

import kotlinx.coroutines.CoroutineScope

/**
 * 需要时滚动到顶部，并清除 scrollToTop 标记
 */
class ScrollToTopEffect(
    val enabledState: androidx.compose.runtime.az<Boolean>?,
    val listState: androidx.compose.foundation.lazy.I,
    val backStackEntry: androidx.compose.runtime.az<androidx.navigation.k?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabledState == null || !enabledState.value) {
            return
        }

        listState.f(0, 0)
        val entry = backStackEntry.value
        if (entry != null) {
            val savedStateHandle = entry.h()
            if (savedStateHandle != null) {
                savedStateHandle.set("scrollToTop", false)
            }
        }
    }
}
