/*
 * Lays out the player sheet and feeds it playback state. BottomSheetPlayer collects the player
 * connection's flows and keeps position and duration in local states that a polling job refreshes.
 * It passes them to PlayerBottomSheet for the expanded content and to MenuContentLambda2 for the
 * collapsed bar, and builds a second sheet, sized from the window, for the queue. Thumbnail
 * switches between artwork and lyrics on tap and adds PlayerArtworkLambda's error view over both.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.gardavel.music.constants.PlayerTextAlignmentKey
import com.gardavel.music.constants.SliderStyleKey
import com.gardavel.music.ui.screens.settings.SliderStyle
import com.gardavel.music.ui.screens.settings.rememberEnumSetting
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.ui.component.BottomSheet
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.LyricsSliderPanel
import com.gardavel.music.ui.component.rememberBottomSheetState
import com.gardavel.music.ui.utils.collectAsState
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.menu.MenuContentLambda2

/** Height of the queue sheet's bar under the full player. */
val QueuePeekHeight: Dp = 64.dp

/**
 * 播放器面板：收起时是迷你播放条，展开时是封面（或歌词）、歌曲信息和控制，底部是播放队列面板。
 * 有歌曲时从隐藏变为收起；下滑隐藏时停止播放并清空队列。
 */
@Composable
fun BottomSheetPlayer(
    state: BottomSheetState,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Without a player connection nothing is drawn and none of the states below are created.
    val playerConnection = LocalPlayerConnection.current ?: return
    val mediaMetadata = playerConnection.mediaMetadata.collectAsState()
    val playbackState = playerConnection.playbackState.collectAsState()
    val isPlaying = playerConnection.isPlaying.collectAsState()
    val canSkipPrevious = playerConnection.canSkipPrevious.collectAsState()
    val canSkipNext = playerConnection.canSkipNext.collectAsState()
    val volume = playerConnection.service.volume.collectAsState()
    // Position and duration start at 0 and are written by the polling job started below.
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    // Starts as null and is passed on to the expanded content.
    val sliderPosition = remember { mutableStateOf<Long?>(null) }
    // Saved across configuration changes, so the lyrics view stays open after, for example, a
    // rotation.
    val showLyrics = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The slider style and text alignment settings are wrapped together with the coroutine scope,
    // context and key they are stored under.
    val sliderStyle = PersistedEnumState(rememberEnumSetting(SliderStyleKey, SliderStyle.DEFAULT).compiled(), scope, context, SliderStyleKey)
    val textAlignment = PersistedEnumStateV2(
        rememberEnumSetting(PlayerTextAlignmentKey, com.gardavel.music.ui.screens.settings.Alignment.CENTER).compiled(), scope, context, PlayerTextAlignmentKey,
    )

    // Keyed on the playback state, so each change cancels the running poll job and starts a new
    // one with the current state.
    LaunchedEffect(playbackState.value) {
        PlaybackPositionPollJob(playerConnection, playbackState.compiled(), position, duration).poll(this)
    }
    // Keyed on the media item: when a song appears while the sheet is dismissed, the sheet moves
    // to collapsed. A null item, or a sheet already shown, leaves it as it is.
    LaunchedEffect(mediaMetadata.value) {
        if (mediaMetadata.value != null && state.isDismissed) state.collapse()
    }

    BoxWithConstraints(modifier.fillMaxSize()) {
        // The bottom system-bar inset is added to the peek height so the queue bar sits above the
        // navigation bar.
        val bottomInset = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
        // Dismissed and collapsed bounds are equal, so the queue sheet's lowest state still shows
        // the bar, and expanding fills the whole height; with a 48 dp inset, both lower bounds are
        // 64 + 48 = 112 dp.
        val queueSheetState = rememberBottomSheetState(
            dismissedBound = QueuePeekHeight + bottomInset,
            expandedBound = maxHeight,
            collapsedBound = QueuePeekHeight + bottomInset,
        )
        // One colour is shared by the player sheet and the expanded content, which receives the
        // Color's raw value converted to Long.
        val backgroundColor = MaterialTheme.colorScheme.surfaceContainer
        // Dismissing the sheet runs PlayerConnectionLambda kind 2.
        BottomSheet(
            state = state,
            backgroundColor = backgroundColor,
            onDismiss = PlayerConnectionLambda(playerConnection, 2).compiled(),
            collapsedContent = { MenuContentLambda2(position, 4, duration).invoke(this, currentComposer, 0) },
        ) {
            // The expanded view receives the state objects rather than their current values and
            // reads them itself.
            PlayerBottomSheet(
                queueSheetState, state, backgroundColor.value.toLong(), navController.compiled(), playbackState.compiled(),
                sliderStyle, textAlignment, showLyrics.compiled(), position.compiled(), duration.compiled(), playerConnection,
                sliderPosition.compiled(), isPlaying.compiled(), canSkipPrevious.compiled(), canSkipNext.compiled(),
                volume.compiled(), mediaMetadata.compiled(),
            ).invoke(this.compiled(), currentComposer.compiled(), 0)
        }
    }
}

/**
 * 封面或歌词：封面（PlayerArtworkLambda，点击封面播放或暂停）周围点击切换歌词，歌词上点击切回封面；
 * 播放出错时封面上是错误和重试（PlayerArtworkLambda 的错误视图）。
 */
@Composable
fun Thumbnail(showLyrics: Boolean, onToggleLyrics: () -> Unit, modifier: Modifier = Modifier) {
    // Like the player, draws nothing without a connection.
    val playerConnection = LocalPlayerConnection.current ?: return
    val mediaMetadata = playerConnection.mediaMetadata.collectAsState()
    val playbackError = playerConnection.playbackError.collectAsState()
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (showLyrics) {
            // The lyrics panel gets a provider that returns null, and a tap on it switches back to
            // the artwork.
            LyricsSliderPanel({ null }, Modifier.pointerInput(Unit, PointerGestureHandler(onToggleLyrics)))
        } else {
            Box(Modifier.fillMaxSize().pointerInput(Unit, PointerGestureHandler(onToggleLyrics)), contentAlignment = Alignment.Center) {
                // PlayerArtworkLambda kind 0 draws the artwork from the metadata state.
                PlayerArtworkLambda(0, mediaMetadata.compiled(), playerConnection).invoke(this, currentComposer, 0)
            }
        }
        // Drawn after the content in the same Box, so the error view lies on top of the artwork or
        // the lyrics in both modes.
        PlayerArtworkLambda(1, playbackError.compiled(), playerConnection).invoke(this, currentComposer, 0)
    }
}
