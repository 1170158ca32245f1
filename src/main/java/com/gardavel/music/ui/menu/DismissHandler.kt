package com.gardavel.music.ui.menu

import androidx.compose.runtime.Composer
import com.gardavel.music.ui.menu.MenuControls
import com.gardavel.music.ui.screens.ScreenComposables
import com.gardavel.music.ui.utils.ComposeUtils

/**
 * Captures every argument needed to replay the call with a new composer.
 */
class DismissHandler(
    i: Int,
    private val kind: Int,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    // kind selects which composable is recomposed with the dismiss callback
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Kinds 0 and 1 show the same menu, 2 and 3 the same dialog, and 4 and 5 the same sheet.
        // The incoming changed value is ignored, and each branch passes a fixed one.
        when (kind) {
            0 -> MenuControls.DismissibleMenu(onDismiss, composer, _COROUTINE.b.ac(1))
            1 -> MenuControls.DismissibleMenu(onDismiss, composer, _COROUTINE.b.ac(1))
            2 -> ComposeUtils.DismissibleDialog(onDismiss, composer, _COROUTINE.b.ac(7))
            3 -> ComposeUtils.DismissibleDialog(onDismiss, composer, _COROUTINE.b.ac(7))
            4 -> ComposeUtils.DismissibleSheet(onDismiss, composer, _COROUTINE.b.ac(7))
            5 -> ComposeUtils.DismissibleSheet(onDismiss, composer, _COROUTINE.b.ac(7))
            else -> ScreenComposables.NoMusicPlaceholder(onDismiss, composer, _COROUTINE.b.ac(7))
        }
    }
}
