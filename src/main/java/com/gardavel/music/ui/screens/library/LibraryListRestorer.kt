package com.gardavel.music.ui.screens.library

import androidx.compose.runtime.toMutableStateList

/** Restores a saved selection list (see SelectionSaver) as a snapshot state list. */
class LibraryListRestorer(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = (saved as List<*>).toMutableStateList()
}
