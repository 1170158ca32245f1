/*
 * Two small callbacks. One leaves multi-select mode and empties the selection; the other accepts
 * text only if it contains a non-whitespace character.
 */
package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/** 退出多选：关掉多选状态并清空已选 */
class SelectionDismissAction(
    private val selection: SnapshotStateList<*>,
    @Suppress("unused") private val kind: Int,
    private val inSelectMode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        inSelectMode.value = false
        selection.clear()
    }
}

/** 输入框的校验：去掉首尾空白后不能为空 */
class TextInputValidator(@Suppress("unused") private val kind: Int) : (String) -> Boolean {
    /**
     * An empty string or spaces only gives false.
     */
    override fun invoke(text: String) = text.isNotBlank()
}
