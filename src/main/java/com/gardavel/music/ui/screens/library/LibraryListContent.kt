/*
 * Fills the library's lazy list with a header row and one row per song, reading the songs,
 * selection and select-mode flag from holders passed in by the screen. invoke orders the songs
 * first, then registers the header and the rows. Every row closes over that same ordered list, so
 * the index a row plays from matches what is shown. A row tap either plays the whole list from
 * that index or edits the shared selection list in place, and a long press turns select mode on.
 * The sort controls only report the requested change through their callbacks.
 */
package com.gardavel.music.ui.screens.library

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.gardavel.music.constants.PlaylistDefaultSort
import com.gardavel.music.db.entities.Song
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.component.LibraryItemCard
import com.gardavel.music.ui.menu.SongMenu
import com.gushi.music.R

/**
 * The list of the library screen: a header with the song count and the sort controls, then one row
 * per song of [items]. A tap plays the list from that song (in select mode it toggles the song's id
 * in [selection]); a long press enters select mode; the row's button opens the song menu.
 */
class LibraryListContent(
    private val filter: LibraryFilterState,
    private val sortType: PlaylistDefaultSort,
    private val sortDescending: Boolean,
    private val onSortTypeChange: (Any?) -> Unit,
    private val onSortDescendingChange: (Any?) -> Any?,
    private val items: State<*>,
    private val selection: List<*>,
    private val playbackState: State<*>,
    private val playerUiState: State<*>,
    private val hapticFeedback: Any,
    private val inSelectMode: MutableState<*>,
    private val playbackController: PlaybackController,
    private val context: Context,
    private val dialogState: DialogState,
    private val navController: NavController,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null value gives an empty list; each element is cast to Song, so any other type
        // throws. Descending takes a reversed view of the items' own order, for example [a, b, c]
        // becomes [c, b, a].
        val songs = (items.value as List<*>?).orEmpty().map { it as Song }.let { if (sortDescending) it.asReversed() else it }
        // The header gets the count of the ordered list.
        scope.item(key = "header") { Header(songs.size) }
        // Rows are keyed by song id, so ids must be unique within items; Compose rejects duplicate
        // keys.
        scope.items(songs.size, key = { songs[it].id }) { index -> SongRow(songs, index) }
    }

    @Composable
    private fun Header(count: Int) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The label always names the create-date sort, and a tap passes the current sortType
            // unchanged to onSortTypeChange.
            Text(
                stringResource(R.string.sort_by_create_date),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.clickable { onSortTypeChange(sortType) },
            )
            // Reports the flipped flag; the arrow points down while descending.
            IconButton(onClick = { onSortDescendingChange(!sortDescending) }) {
                Icon(painterResource(if (sortDescending) R.drawable.arrow_downward else R.drawable.arrow_upward), contentDescription = null)
            }
            Spacer(Modifier.weight(1f))
            // count both picks the plural form and fills its number.
            Text(pluralStringResource(R.plurals.n_song, count, count), style = MaterialTheme.typography.titleSmall)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun SongRow(songs: List<Song>, index: Int) {
        val song = songs[index]
        // Compared with true, so a null or non-Boolean value counts as not in select mode.
        val selectMode = inSelectMode.value == true
        // Membership is by song id in the selection list, a linear search.
        val selected = song.id in selection
        Box(
            Modifier.combinedClickable(
                onClick = {
                    if (selectMode) {
                        // Edits the screen's selection list in place; the cast needs that list to
                        // be mutable, and a read-only list would throw here.
                        val ids = selection as MutableList<Any?>
                        if (selected) ids.remove(song.id) else ids.add(song.id)
                    } else {
                        // The queue is built from the ordered list, so when descending, index 0
                        // starts at the last element of items.
                        playbackController.service.playQueue(PlayQueue(queue = songs.map { it.toMediaItem() }, startIndex = index))
                    }
                },
                onLongClick = {
                    if (!selectMode) {
                        (hapticFeedback as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                        (inSelectMode as MutableState<Any?>).value = true
                        (selection as MutableList<Any?>).add(song.id)
                    }
                },
            ),
        ) {
            // Each row shows the song as media metadata; the trailing slot is a checkbox in select
            // mode, otherwise the menu button.
            LibraryItemCard(song.toMediaMetadata(), null) {
                if (selectMode) {
                    // onCheckedChange is null, so the checkbox only displays the state and the
                    // row's click does the toggling.
                    Checkbox(checked = selected, onCheckedChange = null)
                } else {
                    // Opens the song menu in the shared dialog, passing dismiss so the menu's
                    // actions can close it.
                    IconButton(onClick = {
                        dialogState.showContent { SongMenu(song.song, navController, null, dialogState::dismiss) }
                    }) {
                        Icon(painterResource(R.drawable.more_vert), contentDescription = null)
                    }
                }
            }
        }
    }
}
