package com.gardavel.music.ui.screens.library

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gardavel.music.ui.component.EmptyPlaceholder
import com.gushi.music.R

/** The item the library's playlist grid shows when it has no playlist. */
object LibraryPlaylistComposables {
    private val emptyContent: @Composable LazyGridItemScope.() -> Unit = {
        EmptyPlaceholder(R.drawable.queue_music, stringResource(R.string.playlist_is_empty), Modifier.fillMaxWidth())
    }

    @JvmField
    val emptyPlaceholder = composableLambdaInstance(1442570106, false, emptyContent)
}
