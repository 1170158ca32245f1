package com.gardavel.music.ui.player

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.ui.component.BottomSheet
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.LyricsSliderPanel
import com.gardavel.music.ui.component.SheetNestedScrollConnection
import com.gardavel.music.ui.component.rememberBottomSheetState
import com.gardavel.music.ui.utils.PlayerScreenContent
import com.gardavel.music.ui.utils.collectAsState
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.menu.MenuContentLambda2
import com.gushi.music.R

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
    val playerConnection = LocalPlayerConnection.current ?: return
    val mediaMetadata = playerConnection.mediaMetadata.collectAsState()
    val playbackState = playerConnection.playbackState.collectAsState()
    val isPlaying = playerConnection.isPlaying.collectAsState()
    val canSkipPrevious = playerConnection.canSkipPrevious.collectAsState()
    val canSkipNext = playerConnection.canSkipNext.collectAsState()
    val volume = playerConnection.service.volume.collectAsState()
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val sliderPosition = remember { mutableStateOf<Long?>(null) }
    val showLyrics = rememberSaveable { mutableStateOf(false) }
    val sliderStyle = remember { mutableStateOf<Any?>(null) }
    val textAlignment = remember { mutableStateOf<Any?>(null) }

    LaunchedEffect(playbackState.value) {
        PlaybackPositionPollJob(playerConnection, playbackState.compiled(), position, duration).poll(this)
    }
    LaunchedEffect(mediaMetadata.value) {
        if (mediaMetadata.value != null && state.isDismissed) state.collapse()
    }

    BoxWithConstraints(modifier.fillMaxSize()) {
        val bottomInset = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
        val queueSheetState = rememberBottomSheetState(
            dismissedBound = QueuePeekHeight + bottomInset,
            expandedBound = maxHeight,
            collapsedBound = QueuePeekHeight + bottomInset,
        )
        val backgroundColor = MaterialTheme.colorScheme.surfaceContainer
        BottomSheet(
            state = state,
            backgroundColor = backgroundColor,
            onDismiss = PlayerConnectionLambda(playerConnection, 2)::invoke,
            collapsedContent = MenuContentLambda2(position, 4, duration).compiled(),
        ) {
            Column(
                Modifier
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(bottom = queueSheetState.bottomPadding.dp)
            ) {
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Thumbnail(showLyrics.value, { showLyrics.value = !showLyrics.value }, Modifier.nestedScroll(SheetNestedScrollConnection(state)))
                }
                val metadata = mediaMetadata.value
                if (metadata != null) {
                    SheetContent(
                        playbackState, sliderStyle, textAlignment, showLyrics, position, duration, playerConnection,
                        sliderPosition, isPlaying, canSkipPrevious, canSkipNext, volume,
                    ).invoke(this, metadata)
                }
                Spacer(Modifier.height(24.dp))
            }
            PlayerScreenContent(queueSheetState, state, backgroundColor, navController)
        }
    }
}

/** 封面或歌词；点击切换。封面地址换成 500 像素的版本 */
@Composable
fun Thumbnail(showLyrics: Boolean, onToggleLyrics: () -> Unit, modifier: Modifier = Modifier) {
    val playerConnection = LocalPlayerConnection.current ?: return
    val mediaMetadata by playerConnection.mediaMetadata.collectAsState()
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (showLyrics) {
            LyricsSliderPanel({ null }, Modifier.pointerInput(Unit, PointerGestureHandler(onToggleLyrics)))
        } else {
            AsyncImage(
                model = mediaMetadata?.thumbnailUrl?.replace(Regex("albumcover/\\d+/"), "albumcover/500/"),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = painterResource(R.drawable.album),
                error = painterResource(R.drawable.album),
                fallback = painterResource(R.drawable.album),
                modifier = Modifier
                    .padding(horizontal = Dimensions.PlayerHorizontalPadding)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius * 2))
                    .pointerInput(Unit, PointerGestureHandler(onToggleLyrics)),
            )
        }
    }
}
