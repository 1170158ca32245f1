/*
 * Adapts a two-argument function call into a call to ActivityResultDialog, passing along the four
 * stored dialog arguments and using the first call argument as the composer.
 */
package com.gardavel.music.ui.component

import _COROUTINE.b
import androidx.compose.runtime.Composer
import org.slf4j.helpers.d

class PermissionDialog(
    val visible: Boolean,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val changedFlags: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // The lowest bit of changedFlags is forced on before the value is passed to b.ac.
        org.slf4j.helpers.ActivityResultDialog(this.visible, this.onDismiss, this.onConfirm, this.onSecondaryAction, p1 as androidx.compose.runtime.o, b.ac(this.changedFlags or 0x1))
    }
}
