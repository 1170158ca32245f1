/*
 * Builds a page's lazy list. invoke acts as the LazyListScope builder: a header item, one SongRow
 * per stored song, then one row per online item drawn by ResultItemContent. Play and shuffle send
 * a PlayQueue to the playback service. Select mode is held in the caller's inSelectMode state and
 * selection list, which SongRow changes directly: a long click enters the mode, and later taps
 * toggle row indices.
 */
package com.gardavel.music.ui.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.gardavel.music.ui.utils.compiled
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.AlbumWithSongs
import com.gardavel.music.db.entities.Song
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.component.LibraryItemCard
import com.gardavel.music.ui.menu.DownloadAction
import com.gardavel.music.ui.menu.SongMenu
import com.gardavel.music.utils.SongDownloadManager
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope

/**
 * The list of a page: a header with its name and the play, shuffle and download buttons, the
 * stored songs of [page] (selected by index in select mode), then the online items of [onlineItems].
 * [downloadState] is 3 when all songs are downloaded, 2 while they download, else 1.
 */
class ScreenListContentLambda(
    private val page: State<*>,
    private val navController: NavController,
    private val database: MusicDatabase,
    private val downloadState: MutableIntState,
    private val context: Context,
    private val dialogState: DialogState,
    private val playbackController: PlaybackController,
    private val selection: List<*>,
    private val playbackState: State<*>,
    private val playerUiState: State<*>,
    private val hapticFeedback: Any,
    private val inSelectMode: MutableState<*>,
    private val onlineItems: State<*>,
    private val coroutineScope: CoroutineScope,
) : (LazyListScope) -> Unit {
    /**
     * The page is read each time the builder runs. A value that is not an AlbumWithSongs gives an
     * empty header and no song rows.
     */
    override fun invoke(scope: LazyListScope) {
        val songs = (page.value as? AlbumWithSongs)?.songs.orEmpty()
        // Only the header has a key. Song and online rows are keyed by position.
        scope.item(key = "header") { Header(songs) }
        scope.items(songs.size) { index -> SongRow(songs, index) }
        // A null list counts as empty, and null entries are dropped. The indices passed to
        // ResultItemContent therefore refer to the filtered list.
        val items = (onlineItems.value as List<*>?).orEmpty().filterNotNull()
        scope.items(items.size) { index ->
            val isPlaying = playbackController.isPlaying.collectAsState()
            // isPlaying is collected separately in each online row, and each row builds its own
            // ResultItemContent.
            ResultItemContent(
                items, playerUiState.compiled(), isPlaying.compiled(), playbackController, navController.compiled(), dialogState,
                coroutineScope,
            ).invoke(this, index, currentComposer, 0)
        }
    }

    @Composable
    private fun Header(songs: List<Song>) {
        Column(Modifier.padding(16.dp)) {
            Text(
                pageTitle(page.value),
                style = MaterialTheme.typography.headlineSmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Play and shuffle are disabled when the page has no stored songs.
                IconButton(onClick = { play(songs, 0) }, enabled = songs.isNotEmpty()) {
                    Icon(painterResource(R.drawable.play), contentDescription = null)
                }
                // shuffled returns a new list, so the page's order is untouched, and playback
                // starts at its first entry.
                IconButton(onClick = { play(songs.shuffled(), 0) }, enabled = songs.isNotEmpty()) {
                    Icon(painterResource(R.drawable.shuffle), contentDescription = null)
                }
                // The trailing control follows downloadState: 3 shows a button that runs
                // DownloadAction kind 1 on a copy of the songs, 2 shows a spinner, and any other
                // value offers to download them all.
                when (downloadState.intValue) {
                    3 -> IconButton(onClick = DownloadAction(ArrayList(songs), context, 1)) {
                        Icon(painterResource(R.drawable.offline), contentDescription = null)
                    }
                    2 -> CircularProgressIndicator(Modifier.padding(12.dp), strokeWidth = 2.dp)
                    else -> IconButton(onClick = {
                        SongDownloadManager.instance.start(context, database, ArrayList(songs.map { it.toMediaMetadata() })) {}
                    }, enabled = songs.isNotEmpty()) {
                        Icon(painterResource(R.drawable.offline), contentDescription = null)
                    }
                }
            }
        }
    }

    /**
     * Sends the whole list to the service as one PlayQueue starting at index. Header buttons pass
     * 0, and a row passes its own position.
     */
    private fun play(songs: List<Song>, index: Int) {
        playbackController.service.playQueue(PlayQueue(queue = songs.map { it.toMediaItem() }, startIndex = index))
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun SongRow(songs: List<Song>, index: Int) {
        val song = songs[index]
        // Comparing with true makes a null or non-Boolean value count as not in select mode.
        val selectMode = inSelectMode.value == true
        // selection holds row indices as Ints, and `in` matches them by equality.
        val selected = index in selection
        Box(
            Modifier.combinedClickable(
                onClick = {
                    if (selectMode) {
                        // On a MutableList<Any?>, remove(index) removes the element equal to
                        // index, not the entry at that position, because removeAt is a separate
                        // method.
                        val indices = selection as MutableList<Any?>
                        // With selection [1, 4], tapping row 4 gives [1], and tapping row 2 gives
                        // [1, 2].
                        if (selected) indices.remove(index) else indices.add(index)
                    } else {
                        // Outside select mode a tap plays the page from this song, keeping the
                        // page's order.
                        play(songs, index)
                    }
                },
                onLongClick = {
                    if (!selectMode) {
                        (hapticFeedback as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                        (inSelectMode as MutableState<Any?>).value = true
                        (selection as MutableList<Any?>).add(index)
                    }
                },
            ),
        ) {
            // In select mode the trailing slot is a display-only checkbox (onCheckedChange is
            // null), so toggling goes through the row's click. Otherwise it is the menu button.
            LibraryItemCard(song.toMediaMetadata(), null) {
                if (selectMode) {
                    Checkbox(checked = selected, onCheckedChange = null)
                } else {
                    // The menu is shown in the shared dialogState and dismisses it through
                    // dialogState::dismiss.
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
