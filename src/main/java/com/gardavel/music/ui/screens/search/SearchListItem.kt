/*
 * Holds composable item lambdas that a lazy list can render for loading, empty and divider rows.
 * Each one is a stored value, so callers get the same lambda instance on every recomposition
 * instead of building a new one.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.gushi.music.R
import com.gardavel.music.ui.component.EmptyPlaceholder

// Fixed item contents shown in the search result list.
object SearchListItem {
    /**
     * A full-width box, 200dp high, with a centered spinner. LOADING_ROW draws exactly the same
     * content.
     */
    @JvmField
    val PROGRESS_ROW: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * fillParentMaxSize makes the placeholder fill the list's viewport instead of wrapping its
     * content. The message is a hard-coded literal.
     */
    @JvmField
    val EMPTY_IMAGE: @Composable LazyItemScope.() -> Unit = {
        EmptyPlaceholder(
            R.drawable.search,
            "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c",
            Modifier.fillParentMaxSize(),
        )
    }

    @JvmField
    val LOADING_ROW: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * An empty state that shows only text, at the same 200dp height as the spinner rows.
     */
    @JvmField
    val EMPTY_TEXT: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c")
        }
    }

    /**
     * Same as EMPTY_IMAGE, but the message comes from a string resource, so it follows the device
     * locale.
     */
    @JvmField
    val EMPTY_IMAGE_TEXT: @Composable LazyItemScope.() -> Unit = {
        EmptyPlaceholder(
            R.drawable.search,
            stringResource(R.string.no_results_found),
            Modifier.fillParentMaxSize(),
        )
    }

    @JvmField
    val INDICATOR: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
    }
}
