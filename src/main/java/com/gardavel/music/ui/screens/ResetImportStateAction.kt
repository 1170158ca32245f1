package com.gardavel.music.ui.screens

import androidx.compose.runtime.MutableState

// Clears the import dialog state unless an import is still running.
class ResetImportStateAction(
    val isImporting: MutableState<Boolean>,
    val importingFlag: MutableState<Boolean>,
    val importUrl: MutableState<String>,
    val importMessage: MutableState<String>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // While an import is running, nothing is cleared, so its URL and message stay visible.
        if (!isImporting.value) {
            importingFlag.value = false
            importUrl.value = ""
            importMessage.value = ""
        }
    }
}
