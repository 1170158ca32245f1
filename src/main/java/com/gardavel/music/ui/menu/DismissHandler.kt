package com.gardavel.music.ui.menu

import androidx.compose.runtime.Composer
import com.gardavel.music.ui.menu.MenuControls
import com.gardavel.music.ui.screens.ScreenComposables
import com.gardavel.music.ui.utils.PlayerDialog
import com.gardavel.music.ui.utils.PlayerMenuSheet
import com.gardavel.music.ui.utils.runComposable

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
        // Kinds 0 and 1 show the same menu (tempo and pitch), 2 and 3 the same dialog (the player's
        // details), and 4 and 5 the same sheet (the player's menu sheet).
        // The incoming changed value is ignored, and each branch passes a fixed one.
        when (kind) {
            0 -> MenuControls.DismissibleMenu(onDismiss, composer, _COROUTINE.b.ac(1))
            1 -> MenuControls.DismissibleMenu(onDismiss, composer, _COROUTINE.b.ac(1))
            2 -> runComposable(composer) { PlayerDialog(onDismiss) }
            3 -> runComposable(composer) { PlayerDialog(onDismiss) }
            4 -> runComposable(composer) { PlayerMenuSheet(onDismiss) }
            5 -> runComposable(composer) { PlayerMenuSheet(onDismiss) }
            else -> ScreenComposables.NoMusicPlaceholder(onDismiss, composer, _COROUTINE.b.ac(7))
        }
    }
}
