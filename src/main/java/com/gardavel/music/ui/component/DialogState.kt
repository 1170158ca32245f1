package com.gardavel.music.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Both fields are snapshot state, so readers recompose when showContent updates them.
 */
class DialogState(content: @Composable () -> Unit = {}) {
    var visible by mutableStateOf(false)

    var content by mutableStateOf(content)

    fun showContent(content: @Composable () -> Unit) {
        visible = true
        this.content = content
    }
}
