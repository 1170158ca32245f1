/*
 * Holds the composable for the artist list's empty state: a person icon with the text "暂无歌手"
 * spanning the full width.
 */
package com.gardavel.music.ui.screens.library

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.gardavel.music.ui.component.EmptyPlaceholder
import com.gushi.music.R

/** The item the library's artist list shows when it has no artist. */
object LibraryArtistComposables {
    private val emptyContent: @Composable LazyItemScope.() -> Unit = {
        EmptyPlaceholder(R.drawable.person, "暂无歌手", Modifier.fillMaxWidth())
    }

    /**
     * Wrapped once under a fixed key, so every use shares one lambda object; false marks it as not
     * tracking captured values.
     */
    @JvmField
    val emptyPlaceholder = composableLambdaInstance(-1908211325, false, emptyContent)
}
