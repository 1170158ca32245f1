/*
 * Builds the player's queue panel: a collapsed bar of action buttons and an expanded,
 * drag-reorderable list of the player's queue windows with multi-select. ExpandedPlayerContent
 * copies queueWindows into its own tracks list and draws from that copy, so a drag reorders the
 * rows at once, while the player is only told through one moveMediaItem call after the drag ends.
 * The reorder callback goes to MoveQueueItemAction, which shares the pendingMove state, and while
 * pendingMove is set no fresh queue list is copied in. Selection state reaches each
 * QueueItemContent row through LocalQueueSelection. Rows, the select-all button and the list keys
 * all identify a window by the hashCode of its uid.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bedtime
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.Timeline
import androidx.media3.common.Z
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.db.entities.Song
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.extensions.togglePlayPause
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.DialogState
import androidx.compose.runtime.currentComposer
import com.gardavel.music.ui.menu.MenuControls
import com.gardavel.music.ui.menu.SongMenu
import com.gardavel.music.ui.utils.collectAsState
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.formatDuration
import com.gardavel.music.utils.DataStoreState
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.rememberReorderableLazyListState

/** The queue's selection (ids of the selected windows) and whether selecting is on. */
private class QueueSelection(val items: SnapshotStateList<Any?>, val inSelectMode: MutableState<Boolean>)

/**
 * Null by default, so a row composed outside the provider in ExpandedPlayerContent sees no
 * selection: its taps never toggle selection, its long presses do nothing and it shows no
 * checkbox. Because the local is static, a newly provided value recomposes the whole provided
 * content rather than tracking individual readers.
 */
private val LocalQueueSelection = staticCompositionLocalOf<QueueSelection?> { null }

/**
 * 播放队列面板收起时的横条：展开队列、睡眠定时（开启时显示剩余时间，点击取消）、速度和音调、歌曲详情、歌曲菜单。
 */
@Composable
fun CollapsedPlayerContent(
    state: BottomSheetState,
    @Suppress("UNUSED_PARAMETER") collapsedOption: Any?,
    sleepTimerEnabled: Boolean,
    playerConnection: PlaybackController,
    sleepTimerTimeLeft: MutableLongState,
    showMenuSheet: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") currentSong: State<Song?>,
    menuState: DialogState,
    navController: NavHostController,
    playerBottomSheetState: BottomSheetState,
    mediaMetadata: State<MediaMetadata?>,
    showPlayerDialog: MutableState<Boolean>,
) {
    // This flag is local to the bar and kept across recompositions. The sliders button sets it and
    // the menu's dismiss callback clears it, so the tempo and pitch menu is composed only while it
    // is true.
    val showTempoPitchDialog = remember { mutableStateOf(false) }
    if (showTempoPitchDialog.value) {
        MenuControls.DismissibleMenu({ showTempoPitchDialog.value = false }, currentComposer, 0)
    }
    Row(
        Modifier
            .fillMaxWidth()
            .height(QueuePeekHeight)
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Expands the queue sheet whose state is passed in as state.
        IconButton(onClick = state::expand) {
            Icon(painterResource(R.drawable.queue_music), contentDescription = null)
        }
        // While the timer runs, its remaining time replaces the bedtime icon. Otherwise the icon
        // opens the sheet behind showMenuSheet.
        if (sleepTimerEnabled) {
            // Tapping the countdown resets both stop conditions on the service's sleep timer: the
            // stop-at-song-end flag goes to false, and the trigger time is written as -1L.
            TextButton(
                onClick = {
                    val sleepTimer = playerConnection.service.sleepTimer
                    sleepTimer.stopsAtSongEnd = false
                    sleepTimer.triggerTime.longValue = -1L
                }
            ) {
                // The value is clamped at zero, so a time left that has already gone negative,
                // such as -1500, is formatted as 0 instead of as a negative duration.
                Text(sleepTimerTimeLeft.longValue.coerceAtLeast(0L).formatDuration())
            }
        } else {
            IconButton(onClick = { showMenuSheet.value = true }) {
                Icon(Icons.Rounded.Bedtime, contentDescription = null)
            }
        }
        IconButton(onClick = { showTempoPitchDialog.value = true }) {
            Icon(painterResource(R.drawable.sliders), contentDescription = null)
        }
        IconButton(onClick = { showPlayerDialog.value = true }) {
            Icon(painterResource(R.drawable.info), contentDescription = null)
        }
        // With no current song metadata the tap returns early and no menu opens. Otherwise the
        // shared dialog shows the song menu, and its done callback dismisses that dialog.
        IconButton(
            onClick = {
                val song = mediaMetadata.value ?: return@IconButton
                menuState.showContent {
                    SongMenu(song, navController, playerBottomSheetState, menuState::dismiss)
                }
            }
        ) {
            Icon(painterResource(R.drawable.more_vert), contentDescription = null)
        }
    }
}

/**
 * 展开的播放队列：可拖动排序（松手后才移动播放器中的曲目），长按进入多选，多选时顶栏可全选、打开批量菜单。
 */
@Composable
fun ExpandedPlayerContent(
    playerConnection: PlaybackController,
    queueWindows: State<List<Timeline.Window>>,
    state: BottomSheetState,
    selection: SnapshotStateList<Any?>,
    @Suppress("UNUSED_PARAMETER") playbackState: State<Int>,
    haptic: HapticFeedback,
    inSelectMode: MutableState<Boolean>,
    menuState: DialogState,
    navController: NavHostController,
    expandedOption: Any?,
    onExitSelectionMode: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // This is the list the UI draws and reorders. It is kept as a separate copy of the player's
    // windows so that dragging can move rows immediately, before the player itself changes.
    val tracks = remember { mutableStateListOf<Timeline.Window>() }
    // Holds an index pair that is later passed to moveMediaItem as (from, to). While it is
    // non-null, queue refreshes from the player are held back.
    val pendingMove = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    // The rows' drag handle writes these two values: the row index where a drag starts and the row
    // index where it stops.
    val dragIndex = remember { mutableStateOf<Int?>(null) }
    val dropIndex = remember { mutableStateOf<Int?>(null) }
    val pendingScroll = remember { mutableStateOf<Int?>(null) }
    val lazyListState = rememberLazyListState()
    // Remembered without keys, so one action instance is kept for this composable's lifetime and
    // always works on the same tracks and pendingMove states.
    val moveAction = remember { MoveQueueItemAction(tracks.compiled(), pendingMove) }
    val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to -> moveAction(this, from, to) }

    // Re-runs whenever the player's window list changes. While a move is pending, the copy is left
    // alone, because the player has not been moved yet and its order would undo the dragged order
    // on screen. Calling clear and then addAll replaces the whole copy.
    LaunchedEffect(queueWindows.value) {
        if (pendingMove.value == null) {
            tracks.clear()
            tracks.addAll(queueWindows.value)
        }
    }
    // Runs when dragging starts and again when it stops, but only the stop applies anything.
    // pendingMove is cleared before the player call, so the queue update that the move produces is
    // no longer held back by the refresh above. A pair such as (3, 1) moves the player's item 3 to
    // index 1, and a pair such as (2, 2) makes no call.
    LaunchedEffect(reorderableState.isAnyItemDragging) {
        if (!reorderableState.isAnyItemDragging) {
            val move = pendingMove.value ?: return@LaunchedEffect
            pendingMove.value = null
            if (move.first != move.second) playerConnection.player.moveMediaItem(move.first, move.second)
        }
    }

    CompositionLocalProvider(LocalQueueSelection provides QueueSelection(selection, inSelectMode)) {
        // Top and horizontal insets pad the whole column. The bottom inset is applied as list
        // content padding instead, so the last rows can still scroll clear of the navigation bar.
        Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))) {
            Row(
                Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (inSelectMode.value) {
                    IconButton(onClick = onExitSelectionMode) {
                        Icon(painterResource(R.drawable.close), contentDescription = null)
                    }
                    Text(
                        pluralStringResource(R.plurals.n_selected, selection.size, selection.size),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.weight(1f),
                    )
                    // Select all compares counts only. If the selection has as many entries as
                    // tracks, it is cleared; otherwise it is replaced by every track id. With 10
                    // tracks, 3 selected becomes 10, and 10 selected becomes none.
                    IconButton(
                        onClick = {
                            if (selection.size == tracks.size) {
                                selection.clear()
                            } else {
                                selection.clear()
                                // These ids use the same uid hashCode as the rows and the list
                                // keys, so each row can find itself in this list.
                                selection.addAll(tracks.map { it.uid.hashCode() })
                            }
                        }
                    ) {
                        Icon(Icons.Rounded.SelectAll, contentDescription = null)
                    }
                    IconButton(
                        onClick = {
                            menuState.showContent(
                                QueueSheetContent(selection.compiled(), onExitSelectionMode, menuState, tracks.compiled())
                                    .let { content -> { content.invoke(this) } } // a class gets no composable invoke bridge
                            )
                        }
                    ) {
                        Icon(painterResource(R.drawable.more_vert), contentDescription = null)
                    }
                } else {
                    Text(
                        "播放队列",
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    )
                    Text(
                        pluralStringResource(R.plurals.n_song, tracks.size, tracks.size),
                        style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.padding(horizontal = 8.dp),
                    )
                }
            }
            LazyColumn(
                state = lazyListState,
                contentPadding = WindowInsets.systemBars.only(WindowInsetsSides.Bottom).asPaddingValues(),
                modifier = Modifier.weight(1f),
            ) {
                // Keys come from each window's uid rather than its position, so a row keeps its
                // identity and state while it moves. The reorderable state relies on these keys to
                // follow the dragged item.
                items(
                    count = tracks.size,
                    key = { tracks[it].uid.hashCode() },
                    itemContent = ReorderableQueueItem(
                        tracks.compiled(), reorderableState, playerConnection, tracks.compiled(), dragIndex, dropIndex,
                        haptic, pendingScroll, coroutineScope, menuState, navController, state, expandedOption.compiled(),
                    ).let { item -> { i: Int -> item.invoke(this, i) } }, // a class gets no composable invoke bridge
                )
            }
        }
    }
}

/**
 * 队列的一行：点击播放该曲（正在播放的则暂停/继续），长按进入多选；多选时点击切换选中。右侧是菜单和拖动把手。
 */
class QueueItemContent(
    private val window: Z.d,
    private val playerConnection: PlaybackController,
    @Suppress("unused") private val tracks: SnapshotStateList<Z.d>,
    private val index: Int,
    private val dragIndex: MutableState<Int?>,
    private val dropIndex: MutableState<Int?>,
    private val haptic: HapticFeedback,
    @Suppress("unused") private val pendingScroll: MutableState<Int?>,
    @Suppress("unused") private val scope: CoroutineScope,
    private val menuState: DialogState,
    private val navController: NavController,
    private val bottomSheetState: BottomSheetState,
    @Suppress("unused") private val preferences: DataStoreState<*>,
) : @Composable (ReorderableCollectionItemScope, Boolean) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(itemScope: ReorderableCollectionItemScope, isDragging: Boolean) {
        // The row's window is read as a Timeline.Window to reach its media item and uid.
        @Suppress("CAST_NEVER_SUCCEEDS")
        val track = window as Any as Timeline.Window
        // If the media item yields no metadata, the row draws nothing at all.
        val metadata = track.mediaItem.toMediaMetadata() ?: return
        val selection = LocalQueueSelection.current
        val id = track.uid.hashCode()
        val selected = selection != null && id in selection.items
        val current by playerConnection.mediaMetadata.collectAsState()
        // Matching the song id alone is not enough when the same song is queued twice, so the
        // player's current index must also equal this row's index. For example, with one song at
        // rows 2 and 7 and row 7 playing, only row 7 counts as current.
        val isCurrent = current?.id == metadata.id && playerConnection.player.currentMediaItemIndex == index

        Row(
            Modifier
                .fillMaxWidth()
                .height(Dimensions.itemHeight)
                .background(
                    when {
                        // Dragged or selected styling takes precedence over the current-song
                        // highlight.
                        isDragging || selected -> MaterialTheme.colorScheme.secondaryContainer
                        isCurrent -> MaterialTheme.colorScheme.surfaceContainerHighest
                        else -> MaterialTheme.colorScheme.surfaceContainer
                    }
                )
                .combinedClickable(
                    onClick = {
                        when {
                            // Click order: in select mode a click only toggles this row's id.
                            // Otherwise the current row toggles play and pause, and any other row
                            // jumps to the start of its window and starts playback.
                            selection != null && selection.inSelectMode.value ->
                                if (selected) selection.items.remove(id) else selection.items.add(id)
                            isCurrent -> playerConnection.player.togglePlayPause()
                            else -> {
                                playerConnection.player.seekToDefaultPosition(index)
                                playerConnection.player.playWhenReady = true
                            }
                        }
                    },
                    onLongClick = {
                        if (selection != null && !selection.inSelectMode.value) {
                            // A long press only starts selecting: it turns select mode on and
                            // selects this row. In select mode, or without a provided selection,
                            // it does nothing.
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            selection.inSelectMode.value = true
                            selection.items.add(id)
                        }
                    },
                )
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(Dimensions.ThumbnailSize)) {
                AsyncImage(
                    model = metadata.thumbnailUrl,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.album),
                    error = painterResource(R.drawable.album),
                    fallback = painterResource(R.drawable.album),
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius)),
                )
                if (isCurrent) PlaybackIndicatorOverlay()
            }
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(metadata.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                // The subtitle joins the artist names and the duration with a bullet, and the
                // duration is multiplied by 1000 before formatting. Empty parts are dropped, so a
                // song with no artists shows just the time.
                Text(
                    listOf(metadata.artists.joinToString { it.name }, (metadata.duration * 1000L).formatDuration())
                        .filter { it.isNotEmpty() }.joinToString(" • "),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.secondary,
                )
            }
            // In select mode a checkbox replaces the menu button, and it edits the same selection
            // list that a click does.
            if (selection != null && selection.inSelectMode.value) {
                Checkbox(checked = selected, onCheckedChange = { if (it) selection.items.add(id) else selection.items.remove(id) })
            } else {
                IconButton(
                    onClick = {
                        menuState.showContent { SongMenu(metadata, navController, bottomSheetState, menuState::dismiss) }
                    }
                ) {
                    Icon(painterResource(R.drawable.more_vert), contentDescription = null)
                }
            }
            // Only the handle icon starts a drag, which leaves taps and long presses elsewhere on
            // the row free for playback and selection. The start and stop callbacks write this
            // row's index to dragIndex and dropIndex.
            with(itemScope) {
                Icon(
                    Icons.Rounded.DragHandle,
                    contentDescription = null,
                    modifier = Modifier
                        .draggableHandle(
                            onDragStarted = {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                dragIndex.value = index
                            },
                            onDragStopped = { dropIndex.value = index },
                        )
                        .padding(8.dp),
                )
            }
        }
    }
}

/** 正在播放：封面上的一层半透明遮罩和跳动的条形 */
@Composable
private fun PlaybackIndicatorOverlay() {
    // Dims the cover with the scrim color at 40% alpha, clipped to the same corners as the
    // thumbnail, and centers the playing indicator on top.
    Box(
        Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius))
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center,
    ) {
        com.gardavel.music.ui.component.PlaybackIndicator.Playing()
    }
}
