/*
 * Shows stored searches that match the typed text, followed by the view model's suggested keys, in
 * one lazy list under the open bar. The typed text is pushed into the view model, whose keys flow
 * is collected as state. The history comes straight from a DAO query on the database. Both kinds
 * of row lead to the same navigation: close the bar first, then open the results route with the
 * key URL-encoded.
 */
package com.gardavel.music

import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.gardavel.music.constants.SearchSource
import com.gardavel.music.ui.screens.search.RefreshEffect
import com.gardavel.music.viewmodels.KuwoSearchViewModel
import com.gardavel.music.ui.menu.MenuLazyItemContent
import com.gardavel.music.ui.utils.compiled

/**
 * The stored searches and the suggestions for the text typed so far. A tap searches the entry, the
 * arrow puts it into the field, a stored search can be deleted. Only the Kuwo source has them.
 */
@Composable
fun SearchSuggestions(
    query: TextFieldValue,
    navController: NavController,
    onActiveChange: (Boolean) -> Unit,
    onQueryChange: (TextFieldValue) -> Unit,
    source: SearchSource,
) {
    // Any other source returns before the view model is created, so nothing is drawn for it.
    if (source != SearchSource.KUWO) return
    val viewModel = hiltViewModel<KuwoSearchViewModel>()
    RefreshEffect(viewModel)
    // Keyed on the text, so each edit restarts the effect and writes the new text into the view
    // model once.
    LaunchedEffect(query.text) {
        viewModel.query.value = query.text
    }
    val keys by viewModel.keys.collectAsState()
    // 匹配输入的搜索记录：点击再次搜索，删除一条，或填入输入框
    val database = LocalDatabase.current
    // The DAO flow is rebuilt only when the text changes. Collection starts from an empty list, so
    // history rows are absent until the first query result arrives.
    val history by remember(query.text) { database.dao.searchHistory(query.text) }.collectAsState(emptyList())
    // Uri.encode keeps a key as one path segment: "a/b c" becomes "a%2Fb%20c", so the search route
    // still matches.
    val onSearch: ItemCallback = { key ->
        onActiveChange(false)
        navController.navigate("search/${Uri.encode(key)}")
    }
    LazyColumn {
        items(history.size, itemContent = MenuLazyItemContent(history, onQueryChange, onSearch, database, 1).compiled<@Composable LazyItemScope.(Int) -> Unit>())
        items(keys) { key ->
            com.gardavel.music.ui.screens.SearchContentLambda(
                Modifier,
                key,
                {
                    onActiveChange(false)
                    navController.navigate("search/${Uri.encode(key)}")
                },
                null,
                { onQueryChange(TextFieldValue(key, TextRange(key.length))) },
                0,
            ).invoke(currentComposer, 0)
        }
    }
}
