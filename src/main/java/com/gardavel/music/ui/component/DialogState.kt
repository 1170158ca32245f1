/*
 * Keeps a dialog's visibility and its column-scoped content in Compose state, so composables that
 * read them recompose when showContent, show or dismiss change them; showContent sets both fields
 * at once.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class DialogState(content: @Composable ColumnScope.() -> Unit = {}) {
    var visible by mutableStateOf(false)

    var content by mutableStateOf(content)

    fun showContent(content: @Composable ColumnScope.() -> Unit) {
        visible = true
        this.content = content
    }

    val isVisible get() = visible

    /** A compiled content lambda (column scope, composer, flags). */
    fun show(content: Function3<ColumnScope, Composer, Int, Any?>) = showContent { content.invoke(this, currentComposer, 0) }

    // Only clears visibility; the last content is kept and reused until a new one is set.
    fun dismiss() {
        visible = false
    }
}
