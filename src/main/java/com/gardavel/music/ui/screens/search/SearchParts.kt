/*
 * Small search composables: a suggestion list that feeds the typed query into a search view model
 * and lists the keys it exposes, a wrapper that reuses it for the search dialog, and back, clear
 * and chip buttons. Each suggestion row is drawn by invoking a SearchContentLambda with the
 * current composer. A tap on a suggestion navigates to the search route, and the fill action
 * writes the key back into the model's query, which in turn changes the suggestions.
 */
package com.gardavel.music.ui.screens.search

import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.gardavel.music.MusicSource
import com.gardavel.music.constants.SearchSource
import com.gardavel.music.ui.screens.SearchContentLambda
import com.gardavel.music.viewmodels.KuwoSearchViewModel
import com.gushi.music.R

/** 正在输入时的搜索建议；点一条建议打开它的结果 */
@Composable
fun SearchResultsByKey(query: String, source: MusicSource?, navController: NavController, viewModel: KuwoSearchViewModel?) {
    // Only the KUWO source, or no source at all, gets suggestions; any other source draws nothing.
    if (source != null && source != SearchSource.KUWO) return
    // A supplied view model is used as is; otherwise one is obtained through Hilt.
    val model = viewModel ?: hiltViewModel()
    // Keyed on query, this effect reruns on every change and writes the new text into model.query.
    LaunchedEffect(query) { model.query.value = query }
    val keys = model.keys.collectAsState()
    LazyColumn {
        // The key is URI-encoded before it goes into the route, so a slash or space cannot split
        // the search/{query} path; "a/b" becomes "a%2Fb".
        items(keys.value) { key ->
            SearchContentLambda(Modifier, key, { navController.navigate("search/${Uri.encode(key)}") }, null, { model.query.value = key }, 0)
                .invoke(currentComposer, 0)
        }
    }
}

/** The suggestions of the search dialog. */
@Composable
fun SearchContent(query: String, navController: NavController, onDismiss: () -> Unit) =
    SearchResultsByKey(query, SearchSource.KUWO, navController, null)

@Composable
fun NavigationUpButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(painterResource(R.drawable.arrow_back), contentDescription = null) }
}

/** Clears the field; shown only while there is text. */
@Composable
fun ClearIconButton(query: String, onClear: () -> Unit) {
    // Nothing is drawn while the query is empty, so the button appears only once there is text to
    // clear.
    if (query.isNotEmpty()) IconButton(onClick = onClear) { (SearchContentCacheFour.firstContent as Function2<Composer, Int, Any?>)(currentComposer, 0) }
}

/** 搜索记录的一个词，点击重新搜索 */
@Composable
fun SearchQueryChip(text: String, onClick: () -> Unit) {
    AssistChip(onClick = onClick, label = { Text(text) })
}
