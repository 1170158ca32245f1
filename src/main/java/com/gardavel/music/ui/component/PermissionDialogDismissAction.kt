/*
 * Calls primaryAction and then followUpAction, in that order, on each call. Both branches of kind
 * run the same two steps, so kind does not change the outcome.
 */
package com.gardavel.music.ui.component

class PermissionDialogDismissAction(
    val primaryAction: () -> Unit,
    val followUpAction: () -> Unit,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                this.primaryAction()
                this.followUpAction()
            }
            else -> {
                this.primaryAction()
                this.followUpAction()
            }
        }
    }
}
