package com.gardavel.music

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.gardavel.music.constants.SearchSource
import com.gardavel.music.ui.screens.search.RefreshEffect
import com.gardavel.music.viewmodels.KuwoSearchViewModel

/**
 * Suggestions for the text typed so far. A tap searches the suggestion, the arrow puts it into
 * the field. Only the Kuwo source has suggestions.
 */
@Composable
fun SearchSuggestions(
    query: TextFieldValue,
    navController: NavController,
    onActiveChange: (Boolean) -> Unit,
    onQueryChange: (TextFieldValue) -> Unit,
    source: SearchSource,
) {
    if (source != SearchSource.KUWO) return
    val viewModel = hiltViewModel<KuwoSearchViewModel>()
    RefreshEffect(viewModel)
    LaunchedEffect(query.text) {
        viewModel.query.value = query.text
    }
    val keys by viewModel.keys.collectAsState()
    LazyColumn {
        items(keys) { key ->
            com.gardavel.music.ui.screens.SearchContentLambda(
                Modifier,
                key,
                {
                    onActiveChange(false)
                    navController.navigate("search/$key")
                },
                null,
                { onQueryChange(TextFieldValue(key, TextRange(key.length))) },
                0,
            ).invoke(currentComposer, 0)
        }
    }
}
