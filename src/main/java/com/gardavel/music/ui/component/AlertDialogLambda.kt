/*
 * Replays a TextFieldDialog call with every argument captured at construction, in the same order,
 * when invoked with a composer in p1; p2 is not read.
 */
package com.gardavel.music.ui.component

/** Restarts the input dialog composable with the captured arguments. */
class AlertDialogLambda(
    val modifier: androidx.compose.ui.m,
    val title: androidx.compose.runtime.internal.c?,
    val text: androidx.compose.runtime.internal.c?,
    val inputValue: androidx.compose.ui.text.input.M?,
    val enabled: Boolean,
    val mode: Int,
    val onValueChange: Function1<Any?, Unit>?,
    val onConfirm: Function1<Any?, Unit>,
    val onDismiss: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.o
        // The low bit is forced on, so changedFlags 0 yields ac(1). defaultFlags goes to
        // TextFieldDialog untouched.
        val changed = _COROUTINE.b.ac(changedFlags or 1)
        TextFieldDialog(
            modifier,
            title,
            text,
            inputValue,
            enabled,
            mode,
            onValueChange,
            onConfirm,
            onDismiss,
            composer,
            changed,
            defaultFlags
        )
        return Unit
    }
}
