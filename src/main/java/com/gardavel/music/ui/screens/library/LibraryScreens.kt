package com.gardavel.music.ui.screens.library

import com.gardavel.music.ComposableLambdas
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import coil.compose.AsyncImage
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalPlayerAwareWindowInsets
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.constants.LibraryViewMode
import com.gardavel.music.constants.PlaylistDefaultSort
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.ui.component.MultiSlotLambda
import androidx.compose.runtime.rememberUpdatedState
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.playback.queues.PlayQueue
import com.gardavel.music.ui.component.EmptyPlaceholder
import com.gardavel.music.ui.component.LocalMenuState
import com.gardavel.music.ui.screens.PlaylistGridContent
import com.gardavel.music.ui.screens.ContentBuilderAction
import com.gardavel.music.db.entities.Song
import androidx.compose.ui.platform.LocalHapticFeedback
import com.gardavel.music.ui.component.ScrollAwareFab
import com.gardavel.music.ui.screens.ImportPlaylistDialog
import com.gardavel.music.constants.LibraryViewModeKey
import com.gardavel.music.ui.screens.settings.rememberStoredEnum
import com.gardavel.music.ui.utils.compiled
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.gardavel.music.ui.screens.settings.rememberSetting
import com.gardavel.music.viewmodels.allPlaylists
import com.gardavel.music.viewmodels.allSongs
import com.gushi.music.R
import com.gardavel.music.ui.menu.MenuContentLambda2
import com.gardavel.music.ui.utils.compiled
import java.util.UUID

/** The songs tab as ScreenRoute calls its destinations. */
object LibrarySongsScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { SongsLibrary(navController) }
}


/**
 * 歌曲：资料库里的全部歌曲，可筛选、排序（方式和方向会记住）、列表或网格显示；长按进入多选，
 * 可全选、播放所选；随机播放全部
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SongsLibrary(navController: NavController) {
    val database = LocalDatabase.current
    val playbackController = LocalPlayerConnection.current
    val songs = remember { database.allSongs() }.collectAsState(emptyList())
    val filter = remember { mutableStateOf("") }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val storedSort = rememberStoredEnum(PreferenceKeys.sortTypeKey, PlaylistDefaultSort.CREATE_DATE)
    val sortState = remember { SortOrderState(storedSort.compiled(), scope, context, PreferenceKeys.sortTypeKey) }
    val sortType = sortState.value as PlaylistDefaultSort
    val descending = rememberSetting(PreferenceKeys.sortDescendingKey, true)
    val storedViewMode = rememberStoredEnum(LibraryViewModeKey, LibraryViewMode.LIST)
    val viewMode = remember { SortOrderSaveState(storedViewMode.compiled(), scope, context, LibraryViewModeKey) }
    val selection = remember { mutableStateListOf<String>() }
    val inSelectMode = remember { mutableStateOf(false) }
    val menuState = LocalMenuState.current
    val shown = songs.value
        .filter { (song, artist) -> filter.value.isBlank() || song.title.contains(filter.value, true) || artist.contains(filter.value, true) }
        .let { list ->
            when (sortType) {
                PlaylistDefaultSort.NAME -> list.sortedBy { it.first.title }
                PlaylistDefaultSort.ARTIST -> list.sortedBy { it.second }
                PlaylistDefaultSort.PLAY_TIME -> list.sortedBy { it.first.totalPlayTime }
                else -> list
            }
        }
        .let { if (descending.value) it.reversed() else it }
    val play = { from: SongEntity, list: List<SongEntity> ->
        playbackController?.play(PlayQueue(null, list.map { it.toMediaItem() }, list.indexOf(from)))
    }
    val onClick = { song: SongEntity ->
        if (inSelectMode.value) {
            if (!selection.remove(song.id)) selection.add(song.id)
        } else {
            play(song, shown.map { it.first })
        }
    }
    val onLongClick = { song: SongEntity ->
        inSelectMode.value = true
        if (song.id !in selection) selection.add(song.id)
    }
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    val backStackEntry = navController.currentBackStackEntryAsState()
    val scrollToTop = backStackEntry.value?.savedStateHandle?.getStateFlow("scrollToTop", false)?.collectAsState()
    LaunchedEffect(scrollToTop?.value) { scrollToTopEffect(scrollToTop.compiled(), listState, gridState, viewMode, backStackEntry.compiled()) }
    Box(Modifier.fillMaxSize().windowInsetsPadding(LocalPlayerAwareWindowInsets.current)) {
        Column(Modifier.fillMaxSize()) {
            if (inSelectMode.value) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = selection.size == shown.size && shown.isNotEmpty(),
                        onCheckedChange = { all -> selection.clear(); if (all) selection.addAll(shown.map { it.first.id }) },
                    )
                    Text(pluralStringResource(R.plurals.n_selected, selection.size, selection.size), Modifier.weight(1f))
                    TextButton(onClick = {
                        val picked = shown.map { it.first }.filter { it.id in selection }
                        picked.firstOrNull()?.let { play(it, picked) }
                    }) { Text(stringResource(R.string.play)) }
                    IconButton(onClick = { selection.clear(); inSelectMode.value = false }, content = ComposableLambdas.closeIconLambda.compiled())
                }
            } else {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = filter.value, onValueChange = { filter.value = it }, singleLine = true,
                        placeholder = { Text(stringResource(R.string.search)) }, modifier = Modifier.weight(1f),
                    )
                    IconButton(onClick = { viewMode.value = if (viewMode.value == LibraryViewMode.LIST) LibraryViewMode.GRID else LibraryViewMode.LIST }) {
                        Icon(painterResource(if (viewMode.value == LibraryViewMode.LIST) R.drawable.grid_view else R.drawable.queue_music), if (viewMode.value == LibraryViewMode.LIST) "网格" else "列表")
                    }
                }
            }
            val shownState = rememberUpdatedState(shown)
            // The sort header (sort type menu, direction, number of songs): the first commit's MultiSlotLambda case 2,
            // a lazy list item, hosted here above the list or grid.
            LazyColumn(userScrollEnabled = false) {
                item(key = "header", content = MultiSlotLambda(
                    sortType, descending.value, { type: Any? -> sortState.value = type as Enum<*> }, CallbackDispatcher(descending, 17),
                    shownState.compiled(), 2,
                ).compiled())
            }
            if (shown.isEmpty()) {
                EmptyPlaceholder(R.drawable.music_note, stringResource(R.string.no_results_found), Modifier.fillMaxSize())
            } else if (viewMode.value == LibraryViewMode.GRID) {
                LazyVerticalGrid(GridCells.Adaptive(120.dp), state = gridState, contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
                    items(shown, key = { it.first.id }) { (song, artist) ->
                        Column(
                            Modifier.padding(4.dp).clip(RoundedCornerShape(8.dp))
                                .combinedClickable(onClick = { onClick(song) }, onLongClick = { onLongClick(song) }),
                        ) {
                            AsyncImage(song.thumbnailUrl, null, Modifier.fillMaxWidth().size(120.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                            Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                            Text(artist, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            } else {
                LazyColumn(state = listState) {
                    items(shown, key = { it.first.id }) { (song, artist) ->
                        ListItem(
                            headlineContent = { Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                            supportingContent = { Text(artist, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                            leadingContent = {
                                if (inSelectMode.value) Checkbox(checked = song.id in selection, onCheckedChange = { onClick(song) })
                                else AsyncImage(song.thumbnailUrl, null, Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
                            },
                            trailingContent = {
                                if (!inSelectMode.value) IconButton(onClick = ContentBuilderAction(menuState, Song(song, emptyList()), navController, 0).compiled()) {
                                    Icon(painterResource(R.drawable.more_vert), contentDescription = null)
                                }
                            },
                            modifier = Modifier.combinedClickable(onClick = { onClick(song) }, onLongClick = { onLongClick(song) }),
                        )
                    }
                }
            }
        }
        ScrollAwareFab(shown.isNotEmpty() && !inSelectMode.value, listState, R.drawable.shuffle) {
            val list = shown.map { it.first }.shuffled()
            list.firstOrNull()?.let { play(it, list) }
        }
    }
}

/** The playlists tab as ScreenRoute calls its destinations. */
object PlaylistsTabScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { PlaylistsTab(navController) }
}

/**
 * 歌单：历史播放、统计播放和本地音乐的入口，本地歌单（列表或网格，点开、菜单里删除），新建歌单，导入歌单
 */
@Composable
fun PlaylistsTab(navController: NavController) {
    val database = LocalDatabase.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val menuState = LocalMenuState.current
    val haptic = LocalHapticFeedback.current
    val playlists = remember { database.allPlaylists() }.collectAsState(null)
    val storedViewMode = rememberStoredEnum(LibraryViewModeKey, LibraryViewMode.LIST)
    val viewMode = remember { ViewModeState(storedViewMode.compiled(), scope, context, LibraryViewModeKey) }
    val creating = remember { mutableStateOf<String?>(null) }
    val importing = remember { mutableStateOf(false) }
    val insets = LocalPlayerAwareWindowInsets.current.asPaddingValues()
    val padding = androidx.compose.foundation.layout.PaddingValues(bottom = insets.calculateBottomPadding())
    Column(Modifier.fillMaxSize().padding(top = insets.calculateTopPadding())) {
        LazyColumn(Modifier.fillMaxWidth()) {
            item(key = "links", content = MenuContentLambda2(navController, 5, importing).compiled())
            item(key = "create") {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    AssistChip(onClick = { creating.value = "" }, label = { Text(stringResource(R.string.create_playlist)) })
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = { viewMode.value = if (viewMode.value == LibraryViewMode.LIST) LibraryViewMode.GRID else LibraryViewMode.LIST }) {
                        Icon(painterResource(if (viewMode.value == LibraryViewMode.LIST) R.drawable.grid_view else R.drawable.queue_music), if (viewMode.value == LibraryViewMode.LIST) "网格" else "列表")
                    }
                }
            }
        }
        if (playlists.value?.isEmpty() == true) {
            EmptyPlaceholder(R.drawable.queue_music, stringResource(R.string.playlist_is_empty), Modifier.fillMaxWidth())
        }
        if (viewMode.value == LibraryViewMode.GRID) {
            LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxSize(), contentPadding = padding) {
                PlaylistGridContent(playlists.compiled(), haptic, menuState, scope, navController, 0).invoke(this)
            }
        } else {
            val list = playlists.value.orEmpty().map { it.playlist }
            LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
                items(list.size, key = { list[it].id }) { LibraryItemContent(list, navController, menuState, scope, 1).invoke(this, it) }
            }
        }
    }
    creating.value?.let { name ->
        AlertDialog(
            onDismissRequest = { creating.value = null },
            title = { Text(stringResource(R.string.create_playlist)) },
            text = { OutlinedTextField(value = name, onValueChange = { creating.value = it }, singleLine = true) },
            confirmButton = {
                TextButton(enabled = name.isNotBlank(), onClick = {
                    database.query { insertPlaylist(PlaylistEntity(UUID.randomUUID().toString(), name.trim())) }
                    creating.value = null
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { creating.value = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
    if (importing.value) ImportPlaylistDialog(onDismiss = { importing.value = false })
}
