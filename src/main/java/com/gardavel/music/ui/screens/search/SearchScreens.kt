/*
 * Builds the keyword search results screen and the helpers it uses. SearchRoute reads the route's
 * query, gets a KuwoSearchViewModel and passes both to SearchComposables.b. SearchResults starts
 * the search, uses the list's scroll state both to hide the keyboard and to trigger loading more,
 * and collects search history from the database. It then lists the history chips followed by an
 * error, a progress row, an empty text or the songs. A song row plays the results on click and
 * opens a bottom-sheet menu through a shared DialogState. playResults converts results to the
 * playlist service's song type before handing them to the player.
 */
package com.gardavel.music.ui.screens.search

import com.gardavel.music.ui.utils.compiled
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.gardavel.music.ChartRowAction
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.screens.kuwo.SongRowBody
import com.gardavel.music.ui.screens.kuwo.routeArgument
import com.gardavel.music.viewmodels.KuwoSearchViewModel
import com.gardavel.music.viewmodels.KuwoSong
import com.gushi.music.R

/** The `search/{query}` destination: the results screen for the route's keyword. */
@Composable
fun SearchRoute(navController: NavController) {
    // The argument name matches the search/{query} route that the suggestion list navigates to.
    val query = routeArgument("query")
    val viewModel: KuwoSearchViewModel = hiltViewModel()
    // Results sent to the first callback are dropped; back leaves this destination with
    // navigateUp.
    SearchComposables.b(
        query, { _: Any? -> Unit }, navController.compiled(), ChartRowAction(null, 0, navController),
        { navController.navigateUp() }, viewModel, currentComposer, 0,
    )
}

/**
 * 搜索结果：搜索记录（点击重新搜索）、歌曲结果（点击从这首开始播放，长按或更多打开菜单）、
 * 滚动到底部加载更多
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchResults(
    query: String, onResult: Function1<*, *>, navController: NavController, action: ChartRowAction,
    onBack: () -> Any?, viewModel: KuwoSearchViewModel,
) {
    // errorState is shared with PerformSearch, the history chips and the result rows, and any
    // non-null value is shown as error text.
    val errorState = remember { mutableStateOf<Any?>(null) }
    PerformSearch(viewModel, query, errorState.compiled())
    val songs = viewModel.songs.collectAsState()
    val listState = rememberLazyListState()
    // Scrolling the results hides the keyboard.
    val keyboard = LocalSoftwareKeyboardController.current
    // Keyed on the remembered listState, this collector starts once and is not restarted on
    // recomposition.
    LaunchedEffect(listState) { SearchResultsCollector(listState.compiled(), keyboard.compiled()).invoke(this) }
    // derivedStateOf notifies readers only when the Boolean it computes changes, so the effect
    // below restarts once per flip and not on every scroll frame.
    val shouldLoadMore = remember { derivedStateOf { IsLastItemVisible(listState, songs.compiled(), 0).invoke() as Boolean } }
    val loadMoreError = remember { mutableStateOf<String?>(null) }
    // The effect restarts whenever the last-item check flips either way; loadMoreOnScroll gets the
    // derived state and loadMoreError, which is shown like errorState.
    LaunchedEffect(shouldLoadMore.value) { loadMoreOnScroll(viewModel, shouldLoadMore, loadMoreError) }
    val database = LocalDatabase.current
    val history = remember { mutableStateOf(emptyList<String>()) }
    // The Unit key makes this collection start once; each emitted list replaces history with just
    // the query strings.
    LaunchedEffect(Unit) { database.dao.searchHistory("").collect { list -> history.value = list.map { it.query } } }
    val playbackController = LocalPlayerConnection.current
    val context = LocalContext.current
    val dialogState = remember { DialogState() }
    Scaffold(
        contentWindowInsets = com.gardavel.music.LocalPlayerAwareWindowInsets.current,
        topBar = {
            TopAppBar(
                title = { Text(query, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.arrow_back), contentDescription = null) }
                },
            )
        },
    ) { padding ->
        LazyColumn(state = listState, contentPadding = padding, modifier = Modifier.fillMaxWidth()) {
            // The chip row exists only when there is history, and its fixed key keeps it one
            // stable item as the results below change.
            if (history.value.isNotEmpty()) {
                item(key = "history") {
                    SearchChipsContent(history, ({ _: Any? -> } as (String) -> Unit), action, errorState.compiled(), 1)(this)
                }
            }
            val list = songs.value
            // A search error wins over a load-more error when both are set.
            val error = errorState.value ?: loadMoreError.value
            // Cases are tried in order: no results with an error shows only the error; no results
            // while loading or with more to fetch shows a progress row; no results otherwise shows
            // the empty text. Results appear only when a playback controller exists, and without
            // one nothing is listed.
            when {
                error != null && list.isEmpty() -> item { Text(error.toString(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                list.isEmpty() && (viewModel.loading || viewModel.hasMore) -> item(content = SearchListItem.PROGRESS_ROW)
                list.isEmpty() -> item(content = SearchListItem.EMPTY_TEXT)
                playbackController != null -> {
                    SearchResultsContent(list, songs.compiled(), playbackController, errorState.compiled(), context, dialogState)
                    // Once results are on screen, an error is shown after them instead of
                    // replacing them, and a load-more row follows while hasMore holds.
                    if (error != null) item { Text(error.toString(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                    if (viewModel.hasMore) item { LoadMoreItem(viewModel) }
                }
            }
        }
    }
    // The sheet draws whatever dialogState.content holds, called with this ColumnScope and the
    // current composer; dismissing only hides it and leaves content as it was.
    if (dialogState.visible) {
        ModalBottomSheet(onDismissRequest = { dialogState.visible = false }) {
            @Suppress("UNCHECKED_CAST")
            (dialogState.content as Any as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }
}

/** 一条搜索结果：点击从这首开始播放结果列表，长按或更多按钮打开这首歌的菜单 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeableSearchResultItem(
    index: Int, item: Any?, state: MutableState<*>, playbackController: PlaybackController, errors: MutableState<*>,
    context: Context, dialogs: DialogState,
) {
    // Items must be KuwoSong; the cast throws for anything else.
    val song = item as KuwoSong
    val metadata = playbackController.mediaMetadata.collectAsState()
    val isPlaying = playbackController.isPlaying.collectAsState()
    // One launcher serves both the long press and the more button, so both open the same menu for
    // this song.
    val openMenu = SearchContentLauncher(dialogs, song, state.compiled(), playbackController, errors.compiled(), 0)
    Row(
        Modifier.fillMaxWidth()
            .combinedClickable(
                onClick = { SearchSelectionAction(song, state.compiled(), playbackController, errors.compiled(), 1).invoke() },
                onLongClick = { openMenu.invoke() },
            )
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Artist "A" with album "B" reads "A · B"; with an empty album it is just "A".
        val subtitle = if (song.album.isEmpty()) song.artist else "${song.artist} · ${song.album}"
        // The row is marked as current when the player's media id equals this song's musicRid.
        SongRowBody(song.name, subtitle, song.pic, metadata.value?.id == song.musicRid, isPlaying)
        IconButton(onClick = { openMenu.invoke() }) { ActionIcons.MoreVertIcon0.invoke(currentComposer, 0) }
    }
}

/** 一首搜索结果的菜单：歌名和歌手，播放、加入队列、加入歌单 */
@Composable
fun SearchSongMenu(
    scope: ColumnScope, song: KuwoSong, itemsState: MutableState<*>, playbackController: PlaybackController,
    resultsState: MutableState<*>,
) {
    ListItem(
        headlineContent = { Text(song.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        supportingContent = { Text(song.artist, maxLines = 1, overflow = TextOverflow.Ellipsis) },
    )
    // indexOf compares by equality, so the index is that of the first equal song, or -1 if the
    // list no longer holds it; SongMenuContent receives that value.
    val index = (itemsState.value as List<*>).indexOf(song)
    // The menu's actions are laid out in three fixed columns.
    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.padding(8.dp)) {
        SongMenuContent(index, itemsState.compiled(), playbackController, resultsState.compiled(), song.toMediaItem().compiled(), 1)
            .invoke(this)
    }
}

/** 关键词一行（搜索建议、搜索记录） */
@Composable
fun KeywordItem(title: String, onClick: () -> Any?) {
    // The whole list item is clickable, not only its text.
    ListItem(
        headlineContent = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        leadingContent = { Icon(painterResource(R.drawable.search), contentDescription = null) },
        modifier = Modifier.clickable { onClick() },
    )
}

/** A search result as the playlist service's song, which the player takes. */
internal fun KuwoSong.toPlaylistSong() = KuwoPlaylistService.KuwoSong(
    rid = musicRid, name = name, artist = artist, artistId = "", album = album, albumId = "", pic = pic,
    songTimeMinutes = "", duration = duration,
)

/**
 * There is no artist id here, so the artist goes in with a null id; an empty pic becomes a null
 * thumbnail URL instead of an empty one.
 */
internal fun KuwoSong.toMediaItem() = MediaMetadata(
    id = musicRid, title = name, artists = listOf(MediaMetadata.Artist(null, artist)), duration = duration,
    thumbnailUrl = pic.ifEmpty { null },
).toMediaItem()

/**
 * Plays the result at index: alone ([single]) or with the results after it; a failure goes to
 * the screen's error state.
 */
internal fun playResults(playbackController: PlaybackController, errorState: MutableState<Any?>, index: Int, items: List<*>, single: Boolean) {
    // index refers to the list after filterIsInstance, so entries that are not KuwoSong shift
    // positions. An out-of-range index throws, and the catch turns that into an error message like
    // any other playback failure.
    try {
        val songs = items.filterIsInstance<KuwoSong>().map { it.toPlaylistSong() }
        val song = songs[index]
        // With single false the whole converted list is passed as the queue together with the
        // chosen song; "search" is passed along as the third argument.
        playbackController.playSong(song, if (single) listOf(song) else songs, "search")
    } catch (e: Exception) {
        // The message appends the caught exception's own text after a fixed prefix.
        errorState.value = "播放失败: ${e.message}"
    }
}
