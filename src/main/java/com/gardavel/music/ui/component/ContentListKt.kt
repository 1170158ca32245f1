package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.gardavel.music.ui.utils.runComposable

/** The content list as the compiled callers (its restart lambda) call it. */
object ContentListKt {
    /** A lazy column of [content] with [contentPadding] around it. */
    @Suppress("UNCHECKED_CAST")
    fun ContentList(
        modifier: Modifier?, contentPadding: PaddingValues, content: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = runComposable(composer) {
        LazyColumn(modifier ?: Modifier, contentPadding = contentPadding, content = content as LazyListScope.() -> Unit)
    }
}
