/*
 * Shows a docked Material 3 search bar at the top of the screen that stays expanded for as long as
 * the overlay is shown. Each keystroke goes up through onQueryChange, so the caller owns the query
 * text and passes it back in. Submitting, collapsing or pressing the back button all call
 * onDismiss. The clear button resets the query to an empty string. The body of the bar renders
 * SearchResultsByKey with the current query, source, navController and viewModel, and the
 * viewModel may be null.
 */
package com.gardavel.music.ui.screens.search

import android.util.Log

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.E

import com.gardavel.music.MusicSource
import com.gardavel.music.viewmodels.KuwoSearchViewModel

/**
 * Top Search Bar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchOverlay(
    query: String,
    onQueryChange: (String) -> Unit,
    navController: E,
    source: MusicSource?,
    onDismiss: () -> Unit,
    viewModel: KuwoSearchViewModel?,
) {

    // 搜索栏
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface,
    ) {
        // The Box is the container for the bar inside the full-width surface-coloured Surface.
        Box {
            // expanded is fixed at true for both the input field and the bar, so the bar never
            // collapses on its own. Any collapse request comes through onExpandedChange(false) and
            // only calls onDismiss, which leaves the caller to remove the overlay. Submitting also
            // dismisses rather than starting a search, so results depend on the query text alone.
            SearchBar(
                inputField = {
                    SearchBarDefaults.InputField(
                        query = query,
                        onQueryChange = onQueryChange,
                        onSearch = { onDismiss() },
                        expanded = true,
                        onExpandedChange = { expanded ->
                            if (!expanded) onDismiss()
                        },
                        modifier = Modifier,
                        enabled = true,
                        placeholder = { Text("搜索音乐、歌手、专辑") },
                        leadingIcon = {
                            NavigationUpButton {
                                // Logs under the tag "SearchScreen" before dismissing.
                                Log.d("SearchScreen", "返回按钮被点击")
                                // The back button takes the same exit path as submitting or
                                // collapsing.
                                onDismiss()
                            }
                        },
                        trailingIcon = {
                            ClearIconButton(
                                query = query,
                                onClear = { onQueryChange("") },
                            )
                        },
                    )
                },
                expanded = true,
                onExpandedChange = { expanded ->
                    if (!expanded) onDismiss()
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                shape = SearchBarDefaults.dockedShape,
                colors = SearchBarDefaults.colors(),
                tonalElevation = SearchBarDefaults.TonalElevation,
                shadowElevation = SearchBarDefaults.ShadowElevation,
                windowInsets = SearchBarDefaults.windowInsets,
            ) {
                // 引用 viewModel 的搜索状态管理
                SearchResultsByKey(
                    query = query,
                    source = source,
                    navController = navController,
                    viewModel = viewModel,
                )
            }
        }
    }
}
