package com.gardavel.music

import androidx.compose.animation.core.animate
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Brings the bar that hides on scroll back into view; the tapped screen scrolls its own list to
 * the top when it sees "scrollToTop" in its saved state.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScrollToTopCoroutine(
    private val scrollTarget: androidx.core.provider.c?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = ((scrollTarget as Any?) as TopAppBarScrollBehavior? ?: return).state
        animate(state.heightOffset, 0f) { value, _ -> state.heightOffset = value }
    }
}
