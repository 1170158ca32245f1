package com.gardavel.music.ui.component

/**
 * Kind 1 is the confirm button of a text dialog: it closes the dialog, then hands the entered
 * text to [onConfirm].
 */
class DialogConfirmLambda(
    private val onDismiss: () -> Unit,
    private val onConfirm: (Any?) -> Unit,
    private val textFieldState: androidx.compose.ui.text.input.M,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onConfirm(textFieldState.a_4.a_4)
    }
}
