/*
 * Small callbacks and list rows shared by the search and song-list screens. The callback classes
 * reset selection state or report a list's scroll position. The row composables draw search
 * suggestions and suggested playlists. Entry points that take a Composer and flags pass their
 * content to runComposable, so callers can render them without being inside a composable lambda.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.ui.screens.search.SearchContentCacheFour
import com.gushi.music.R

/** Leaves select mode: the selection is emptied and the mode flag cleared. */
class SongSelection(val selection: List<*>, val inSelectMode: MutableState<*>, val kind: Int) : () -> Unit {
    /**
     * The list is cleared in place, so every composable holding the same list sees an empty
     * selection. The casts are unchecked: the caller must pass a list that supports clear() and a
     * state that holds a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selection as MutableList<Any?>).clear()
        (inSelectMode as MutableState<Boolean>).value = false
    }
}

/** 搜索建议里的歌单：名称和歌曲数，点击执行 action */
fun SongSelection(
    playlist: KuwoPlaylistService.Playlist, songs: List<*>, action: () -> Any?, cont: Function<*>, modifier: Modifier,
    composer: Composer, changed: Int,
) = runComposable(composer) {
    // The count comes from songs.size, so it always matches the list the caller passed. The whole
    // row, not only the icon, runs action.
    ListItem(
        headlineContent = { Text(playlist.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        supportingContent = { Text("${songs.size} 首") },
        leadingContent = { Icon(painterResource(R.drawable.queue_music), contentDescription = null) },
        modifier = modifier.clickable { action() },
    )
}

/** 搜索建议一行：点击搜索这条建议，箭头把它填进输入框 */
@Composable
fun SuggestionRow(modifier: Modifier, query: String, onClick: () -> Any?, action: (() -> Any?)?, onFillTextField: () -> Any?) {
    // A row click runs action when one is given and falls back to onClick otherwise. The trailing
    // button only calls onFillTextField. Its icon is the lambda stored in SearchContentCacheFour,
    // invoked with the current composer.
    ListItem(
        headlineContent = { Text(query, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        leadingContent = { Icon(painterResource(R.drawable.search), contentDescription = null) },
        trailingContent = {
            IconButton(onClick = { onFillTextField() }) { (SearchContentCacheFour.secondContent as Function2<Composer, Int, Any?>)(currentComposer, 0) }
        },
        modifier = modifier.clickable { (action ?: onClick)() },
    )
}

/**
 * Wraps SuggestionRow for call sites that supply a Composer and flags instead of calling it from
 * composable code.
 */
fun SearchSuggestionItem(
    modifier: Modifier, query: String, onClick: () -> Any?, action: (() -> Any?)?, onFillTextField: () -> Any?,
    composer: Composer, changed: Int,
) = runComposable(composer) { SuggestionRow(modifier, query, onClick, action, onFillTextField) }

/** The list's position (first visible item) as a snapshot value, for the scroll-position flow. */
class ScrollPositionFlow(val listState: LazyListState, val kind: Int) : () -> Any? {
    /**
     * Reading firstVisibleItemIndex inside a snapshot-observing block such as snapshotFlow makes
     * each scroll that changes the top item produce a new value. For example, once item 12 is at
     * the top, the next read returns 12.
     */
    override fun invoke(): Any? = listState.firstVisibleItemIndex
}

/** The search screen's state as its back action reads it. */
object SearchScreenState {
    /** Whether the search field is open. */
    @JvmStatic
    fun isSearching(state: MutableState<Boolean>) = state.value
}
