package com.gardavel.music.ui.screens.library

import androidx.navigation.NavController
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.utils.ComposeUtils

// Kinds 0..10 hide a dialog, every other kind runs popBackToRootScreen on a NavController.
class LibraryActionReference(
    private val receiver: Any,
    private val rawKind: Int
) : Function0<Unit> {
    override fun invoke() {
        // receiver must match rawKind, a DialogState for 0..10 and otherwise a NavController, or
        // the cast throws.
        when (rawKind) {
            in 0..10 -> (receiver as DialogState).visible = false
            else -> ComposeUtils.popBackToRootScreen(receiver as NavController)
        }
    }
}
