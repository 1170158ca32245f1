package com.gardavel.music.ui.menu

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/**
 * Initial values of the remembered states of the selection screens and menu: kinds 8 and 20 an
 * empty selection list, every other kind a false flag (select mode, dialog shown).
 */
class MenuStateInitializer(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8, 20 -> mutableStateListOf<Any?>()
        else -> mutableStateOf(false)
    }
}
