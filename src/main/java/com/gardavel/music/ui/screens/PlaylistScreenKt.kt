/*
 * Shows the items from WeeklyViewModel.weeklyFlow as titled sections, with search, tap-to-play, a
 * shuffle button and a multi-select mode for deleting rows. The section map is filtered by the
 * text in importUrl, then flattened into songDownloadStates, which feeds shuffle and select-all.
 * libraryItems holds the selection and is pruned each time the filter changes. The screen has
 * three modes, checked in this order: selection (isImporting), search (showSongSelection) and
 * normal. The back key and the navigation icon leave them in that same order.
 */
package com.gardavel.music.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.gushi.music.R
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.LocalPlayerAwareWindowInsets
import com.gardavel.music.db.entities.LibraryItem
import com.gardavel.music.ui.component.LocalDialogState
import com.gardavel.music.ui.component.ScrollAwareFab
import com.gardavel.music.viewmodels.WeeklyViewModel

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PlaylistScreen(navController: NavController) {
    val viewModel: WeeklyViewModel = hiltViewModel()
    val context = LocalContext.current
    val database = LocalDatabase.current
    val hapticFeedback = LocalHapticFeedback.current
    val dialogState = LocalDialogState.current
    // With no player connection the screen draws nothing, and it returns before any state below is
    // remembered.
    val playbackController = LocalPlayerConnection.current ?: return
    val showBottomSheet = playbackController.showBottomSheet.collectAsState()
    val isBuffering = playbackController.isBuffering.collectAsState()
    val showSongSelection = rememberSaveable { mutableStateOf(false) }
    // importUrl holds the search text, not a URL. It is kept as a TextFieldValue with
    // TextFieldValue.Saver so the cursor and text selection survive recreation.
    val importUrl = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    val focusRequester = remember { FocusRequester() }
    // Keyed on showSongSelection, so focus is requested each time search opens. The effect runs
    // after the composition that added the focused TextField to the top bar.
    LaunchedEffect(showSongSelection.value) {
        if (showSongSelection.value) {
            focusRequester.requestFocus()
        }
    }
    // Closing search also clears the text, so the next filter pass shows the whole map again.
    if (showSongSelection.value) {
        BackHandler {
            showSongSelection.value = false
            importUrl.value = TextFieldValue()
        }
    }
    // isImporting marks multi-select mode, not an import.
    val isImporting = rememberSaveable { mutableStateOf(false) }
    // The selection is saved as a plain list and rebuilt as a snapshot list, so every LibraryItem
    // must be a value the saved-state registry accepts.
    val libraryItems = rememberSaveable(
        saver = listSaver<SnapshotStateList<LibraryItem>, LibraryItem>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf() }
    // Shared by the back key, the close icon and the delete action, so re-entering selection
    // always starts empty.
    val onExitSelectionMode = {
        isImporting.value = false
        libraryItems.clear()
    }
    if (isImporting.value) {
        BackHandler(onBack = onExitSelectionMode)
    }
    // Each map key is only ever shown through toString as a section header.
    @Suppress("UNCHECKED_CAST")
    val downloadStates = viewModel.weeklyFlow.collectAsState() as androidx.compose.runtime.State<Map<Any?, List<LibraryItem>>>
    // Keeps only the entries whose title or one of whose artists matches the query; empty groups are dropped.
    val filteredDownloadStates = remember(downloadStates.value, importUrl.value) {
        if (importUrl.value.text.isEmpty()) {
            downloadStates.value
        } else {
            downloadStates.value
                .mapValues { (_, sectionItems) ->
                    sectionItems.filter { item ->
                        item.song.song.title.contains(importUrl.value.text, ignoreCase = true) ||
                            item.song.artists.any { it.name.contains(importUrl.value.text, ignoreCase = true) }
                    }
                }
                .filterNot { it.value.isEmpty() }
        }
    }
    // Flattened in section order. Shuffle and select-all therefore act only on rows that pass the
    // current filter.
    val songDownloadStates = remember(filteredDownloadStates) {
        derivedStateOf { filteredDownloadStates.values.flatten() }
    }
    // After each filter change, drops selected items that are no longer listed, using equals. This
    // keeps the selection a subset of songDownloadStates. Example: three selected, then a query
    // that shows one of them, leaves one selected.
    LaunchedEffect(filteredDownloadStates) {
        libraryItems.retainAll(songDownloadStates.value)
    }
    val lazyListState = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        // The top inset pads the list from outside. The side and bottom insets plus the keyboard
        // are content padding, so the last rows can scroll clear of the player bar and the IME.
        LazyColumn(
            modifier = Modifier.windowInsetsPadding(
                LocalPlayerAwareWindowInsets.current.only(WindowInsetsSides.Top)
            ),
            state = lazyListState,
            contentPadding = LocalPlayerAwareWindowInsets.current
                .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                .union(WindowInsets.ime)
                .asPaddingValues()
        ) {
            // Each section emits one header item followed by its rows. No keys are given, so rows
            // are identified by position.
            filteredDownloadStates.forEach { (section, sectionItems) ->
                item {
                    Text(text = section.toString())
                }
                items(sectionItems) { item ->
                    val isSelected = item in libraryItems
                    ListItem(
                        headlineContent = { Text(text = item.song.song.title) },
                        supportingContent = { Text(text = item.song.artists.joinToString { it.name }) },
                        modifier = Modifier.combinedClickable(
                            onClick = {
                                if (isImporting.value) {
                                    // In selection mode a tap toggles membership. Otherwise,
                                    // tapping the item that is already playing while the bottom
                                    // sheet is shown toggles play/pause, and any other item starts
                                    // playing.
                                    if (isSelected) libraryItems.remove(item) else libraryItems.add(item)
                                } else if (item.song.id == playbackController.mediaMetadata.value?.id && showBottomSheet.value) {
                                    playbackController.togglePlayPause()
                                } else {
                                    playbackController.play(item)
                                }
                            },
                            onLongClick = {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                if (!isImporting.value) {
                                    // A long press enters selection with the pressed row already
                                    // selected. Once in selection mode, a long press gives only
                                    // haptic feedback.
                                    isImporting.value = true
                                    libraryItems.add(item)
                                }
                            }
                        )
                    )
                }
            }
        }

        // Hidden when the filter leaves nothing to show.
        ScrollAwareFab(
            visible = songDownloadStates.value.isNotEmpty(),
            lazyListState = lazyListState,
            icon = R.drawable.shuffle,
            onClick = {
                playbackController.playShuffled(context, songDownloadStates.value)
            }
        )
    }

    TopAppBar(
        title = {
            when {
                // While selecting, the title shows the selection count.
                isImporting.value -> Text(text = libraryItems.size.toString())
                showSongSelection.value -> TextField(
                    value = importUrl.value,
                    onValueChange = { importUrl.value = it },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                )
                else -> Text(text = stringResource(R.string.playlist))
            }
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    when {
                        // The same precedence as the back handlers: leave selection first, then
                        // search, then navigate up.
                        isImporting.value -> onExitSelectionMode()
                        showSongSelection.value -> {
                            showSongSelection.value = false
                            importUrl.value = TextFieldValue()
                        }
                        else -> navController.navigateUp()
                    }
                }
            ) {
                // The close icon appears only in selection mode. Search mode keeps the back arrow.
                Icon(
                    imageVector = if (isImporting.value) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = {
            if (isImporting.value) {
                // Compares counts. Taps and select-all never add a row twice, so equal sizes mean
                // every listed row is selected. Example: 5 listed and 5 selected shows checked,
                // and tapping it clears all.
                val allSelected = libraryItems.size == songDownloadStates.value.size
                Checkbox(
                    checked = allSelected,
                    onCheckedChange = {
                        libraryItems.clear()
                        if (!allSelected) {
                            // The checkbox's new value is ignored; the toggle direction comes from
                            // allSelected.
                            libraryItems.addAll(songDownloadStates.value)
                        }
                    }
                )
                // toList copies the selection before onExitSelectionMode clears it, so the delete
                // gets the full set.
                IconButton(
                    onClick = {
                        dialogState.dismiss()
                        database.delete(libraryItems.toList())
                        onExitSelectionMode()
                    }
                ) {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                }
            } else if (!showSongSelection.value && filteredDownloadStates.isNotEmpty()) {
                // Search is offered only outside selection, while search is closed and while at
                // least one row is listed.
                IconButton(onClick = { showSongSelection.value = true }) {
                    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                }
            }
        }
    )
}
