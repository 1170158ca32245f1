/*
 * Holds the arguments of one SongSelectionMenu call and, when invoked with a composer, calls that
 * function again with the same list, callbacks and defaults.
 */
package com.gardavel.music.ui.menu

import _COROUTINE.b

/** Restarts org.slf4j.helpers.SongSelectionMenu with the values of its last pass. */
class SelectionMenuRestartAction(
    @JvmField val list: ArrayList<*>,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onExitSelectionMode: () -> Unit,
    @JvmField val onDelete: (() -> Unit)?,
    @JvmField val onBlock: (() -> Unit)?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Only the changed flags are altered: their lowest bit is set before they are handed to b.ac,
     * and the force argument is not read.
     */
    override fun invoke(composer: Any?, force: Any?) {
        org.slf4j.helpers.SongSelectionMenu(
            list, onDismiss, onExitSelectionMode, onDelete, onBlock, composer as androidx.compose.runtime.o, b.ac(changed or 1), defaults,
        )
    }
}
