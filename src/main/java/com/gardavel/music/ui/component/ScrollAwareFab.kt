/*
 * Shows a floating action button in the bottom-end corner of a box and hides it with a fade and
 * scale while the list is scrolled past its first three items. The button reappears as soon as
 * scrolling stops. IconActionButton.Render is a static entry point that receives the box scope and
 * list state untyped, together with a Composer. It casts them and runs ScrollAwareFab on that
 * composer through runComposable.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardavel.music.LocalPlayerAwareWindowInsets

/**
 * 列表右下角的操作按钮（例如随机播放），滚动离开顶部时收起
 */
@Composable
fun BoxScope.ScrollAwareFab(visible: Boolean, lazyListState: LazyListState, icon: Int, onClick: () -> Unit) {
    // derivedStateOf makes readers recompose only when the boolean flips, not on every index
    // change: index 2 gives true, and index 3 gives false.
    val atTop by remember { derivedStateOf { lazyListState.firstVisibleItemIndex < 3 } }
    // Shown only when visible is true and either the list is near the top or no scroll is running.
    // For example, at index 10 while scrolling it hides, and when the fling ends it shows again.
    // Only the bottom and horizontal player-aware insets pad it.
    AnimatedVisibility(
        visible = visible && (atTop || !lazyListState.isScrollInProgress),
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut(),
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .windowInsetsPadding(LocalPlayerAwareWindowInsets.current.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)),
    ) {
        // The 16dp margin sits inside the inset padding.
        FloatingActionButton(onClick = onClick, modifier = Modifier.padding(16.dp)) {
            Icon(painterResource(icon), contentDescription = null)
        }
    }
}

/** The same button as the compiled screens call it, with their box scope and composer. */
object IconActionButton {
    /**
     * changed and defaults are accepted but not read.
     */
    @JvmStatic
    fun Render(
        boxScope: Any, visible: Boolean, lazyListState: Any, icon: Int, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        // Both casts throw ClassCastException unless the caller passes a real BoxScope and
        // LazyListState.
        with(boxScope as BoxScope) { ScrollAwareFab(visible, lazyListState as LazyListState, icon, onClick) }
    }
}
