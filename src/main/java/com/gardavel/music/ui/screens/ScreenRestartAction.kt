/*
 * Re-runs the library screen's content when its composition restarts. invoke casts the composer
 * and calls LibraryContent with the stored navController and a value derived from changed with bit
 * 0 set.
 */
package com.gardavel.music.ui.screens

import _COROUTINE.b

/** Restarts the library screen (org.slf4j.helpers.LibraryContent); kinds 11 and 12 both do. */
class ScreenRestartAction(
    @JvmField val navController: androidx.navigation.E,
    @JvmField val viewModel: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, force: Any?) {
        // Only navController and changed are used. viewModel, kind and force play no part in the
        // call.
        org.slf4j.helpers.LibraryContent(navController, composer as androidx.compose.runtime.o, b.ac(changed or 1))
    }
}
