package com.gardavel.music.ui.player

import com.gardavel.music.ui.component.DialogState

/** A menu button's click: shows the shared menu sheet with the content it holds. kind is kept for the callers' shape. */
class MenuClickAction(private val menuState: DialogState, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        menuState.visible = true
    }
}
