/*
 * Builds the batch action menu for a selection inside a composable lambda. Modes 0 and 1 call
 * SelectionMenu, and other modes call QueueSelectionMenu, each with the same selection and
 * callbacks. The incoming changed value and the unused constructor number are not passed on; each
 * branch passes a fixed argument instead.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.Composer

/**
 * 批量操作菜单内容。
 * mode 0/1 显示 SelectionMenuHost.SelectionMenu；其他模式下 onExitSelection 作为关闭回调传入。
 */
internal class SelectionDialogContent(
    private val selection: ArrayList<*>,
    private val onExitSelection: () -> Unit,
    private val onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") unused: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> SelectionMenuHost.SelectionMenu(selection, onExitSelection, onDismiss, composer, _COROUTINE.b.ac(57))
            1 -> SelectionMenuHost.SelectionMenu(selection, onExitSelection, onDismiss, composer, _COROUTINE.b.ac(57))
            2 -> SelectionMenuHost.QueueSelectionMenu(selection, onExitSelection, onDismiss, composer, _COROUTINE.b.ac(9))
            else -> SelectionMenuHost.QueueSelectionMenu(selection, onExitSelection, onDismiss, composer, _COROUTINE.b.ac(9))
        }
    }
}
