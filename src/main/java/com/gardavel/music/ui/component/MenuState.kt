/*
 * Gives the single menu holder, DialogState, the names its callers use, provides it through a
 * static composition local, and renders it as a bottom sheet. BottomSheetMenu reads
 * state.isVisible in two AnimatedVisibility layers: a dimming scrim that fades, and a sheet that
 * slides up from the bottom edge. A tap on the scrim and the back key both call state.dismiss, and
 * the sheet draws whatever state.content puts into its Column.
 */
package com.gardavel.music.ui.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The menu holder under the names its callers use; [DialogState] is the one class. */
typealias MenuState = DialogState
/**
 * These names refer to the same class, so a value under any of them can be passed where another is
 * expected.
 */
typealias LyricActions = DialogState
typealias PlaylistActions = DialogState

/**
 * With no provider above, readers get a new DialogState; being static, replacing the provided
 * instance recomposes the whole subtree under the provider, not only its readers.
 */
val LocalMenuState = staticCompositionLocalOf { DialogState() }

/**
 * A getter returning the same composition local, so providing either name is seen through both.
 */
val LocalDialogState get() = LocalMenuState

/**
 * 底部菜单：[state] 显示时在界面底部弹出其内容，点遮罩或返回键关闭。
 */
@Composable
fun BottomSheetMenu(state: DialogState, modifier: Modifier = Modifier) {
    // The full-screen Box lets the scrim cover everything and gives the sheet a bottom edge to
    // align to.
    Box(modifier.fillMaxSize()) {
        AnimatedVisibility(state.isVisible, enter = fadeIn(), exit = fadeOut()) {
            // Registered only while the menu is visible, so back presses reach other handlers once
            // it is hidden.
            BackHandler(onBack = state::dismiss)
            // Half-transparent black scrim; the clickable has no indication, so a tap dismisses
            // without a ripple.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable(remember { MutableInteractionSource() }, null, onClick = state::dismiss)
            )
        }
        // slideInVertically { it } offsets by the sheet's full height, so it enters from just
        // below the screen and leaves the same way.
        AnimatedVisibility(
            state.isVisible,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // Capped at 560dp with 16dp top corners; the empty clickable consumes taps on the
            // sheet so they do not fall through to the scrim and dismiss it, and the
            // navigation-bar inset padding comes after the background so the surface colour
            // extends under the system bar.
            Column(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 560.dp)
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainerLow)
                    .clickable(remember { MutableInteractionSource() }, null) {}
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(top = 8.dp),
            ) {
                // The content lambda runs with this Column's scope as receiver.
                state.content(this)
            }
        }
    }
}
