/*
 * Draws the lower part of the expanded player from the state handed to SheetContent when it is
 * built: title and artists, a seek slider with times, the skip and play controls, and a volume
 * bar. invoke casts its untyped arguments to a Composer, a ColumnScope and a MediaMetadata, then
 * runs Content in that composer. Seeking is split in two steps: sliding only writes
 * sliderPosition, and SeekBarReleaseAction receives that state, the player and position when the
 * slider is released. The volume bar measures its width into barWidth, reads its level through a
 * ProgressProvider over volume, and hands drags to DragGestureCoroutine with a PlayerStateUpdater.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.VolumeUp
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import com.gardavel.music.ui.component.DragGestureCoroutine
import com.gardavel.music.ui.component.ProgressCanvasDrawer
import com.gardavel.music.ui.component.StateUpdater
import com.gardavel.music.ui.menu.PlayerStateUpdater
import com.gardavel.music.ui.menu.ProgressProvider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.formatDuration
import com.gushi.music.R

/**
 * 展开的播放器里封面下方的部分：标题和歌手、进度条（拖动时只改显示，松手才跳转）、上一首/播放暂停/下一首、音量。
 */
class SheetContent(
    private val playbackState: State<*>,
    private val sliderStyle: MutableState<*>,
    private val textAlignment: MutableState<*>,
    private val showLyrics: MutableState<*>,
    private val position: MutableLongState,
    private val duration: MutableLongState,
    private val playerConnection: PlaybackController,
    private val sliderPosition: MutableState<*>,
    private val isPlaying: State<*>,
    private val canSkipPrevious: State<*>,
    private val canSkipNext: State<*>,
    private val volume: State<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** The compiled form the player sheet calls: column scope, the song, composer and flags. */
    override fun invoke(scope: Any?, mediaMetadata: Any?, composer: Any?, changed: Any?): Any? =
        runComposable(composer as androidx.compose.runtime.Composer) { Content(scope as ColumnScope, mediaMetadata as MediaMetadata) }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Content(scope: ColumnScope, mediaMetadata: MediaMetadata) {
        // One horizontal padding value is shared by every row so that all parts line up.
        val horizontal = Modifier.padding(horizontal = Dimensions.PlayerHorizontalPadding)
        // Long titles scroll as a marquee, while the artist line ellipsizes instead.
        Text(
            mediaMetadata.title,
            style = MaterialTheme.typography.titleLarge,
            maxLines = 1,
            modifier = horizontal.basicMarquee(),
        )
        Text(
            mediaMetadata.artists.joinToString { it.name },
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.secondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = horizontal,
        )

        // sliderPosition is treated as a nullable Long. Null means no drag is in progress, so the
        // slider and the elapsed label follow position. While dragging, they show the dragged
        // value, and onValueChange never seeks.
        @Suppress("UNCHECKED_CAST")
        val pending = sliderPosition as MutableState<Long?>
        // A negative duration is clamped to 0, and the code below treats 0 as an unknown length.
        val total = duration.longValue.coerceAtLeast(0L)
        Slider(
            value = (pending.value ?: position.longValue).toFloat(),
            onValueChange = { pending.value = it.toLong() },
            onValueChangeFinished = SeekBarReleaseAction(pending, playerConnection, position, 0),
            valueRange = 0f..(if (total > 0) total.toFloat() else 1f),
            modifier = horizontal.padding(top = 12.dp),
        )
        Row(horizontal.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text((pending.value ?: position.longValue).formatDuration(), style = MaterialTheme.typography.labelMedium)
            // The total label stays blank until a positive length is known.
            Text(if (total > 0) total.formatDuration() else "", style = MaterialTheme.typography.labelMedium)
        }

        Row(
            horizontal.fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The states are untyped, so only a value exactly equal to true enables the button;
            // null disables it.
            IconButton(onClick = playerConnection::seekToPrevious, enabled = canSkipPrevious.value == true) {
                Icon(painterResource(R.drawable.skip_previous), contentDescription = null, Modifier.size(32.dp))
            }
            FilledIconButton(
                onClick = PlaybackToggleAction(0, playbackState.compiled(), playerConnection),
                modifier = Modifier.size(72.dp),
            ) {
                Icon(
                    painterResource(
                        when {
                            // Icon order: ended playback shows replay even if isPlaying is still
                            // true, then pause shows while playing, and play shows otherwise.
                            playbackState.value == Player.STATE_ENDED -> R.drawable.replay
                            isPlaying.value == true -> R.drawable.pause
                            else -> R.drawable.play
                        }
                    ),
                    contentDescription = null,
                    Modifier.size(36.dp),
                )
            }
            IconButton(onClick = playerConnection::seekToNext, enabled = canSkipNext.value == true) {
                Icon(painterResource(R.drawable.skip_next), contentDescription = null, Modifier.size(32.dp))
            }
        }

        val barWidth = remember { mutableIntStateOf(0) }
        // A new provider is made only when a different volume state object is passed.
        val volumeProgress = remember(volume) { ProgressProvider(volume) }
        val trackColor = MaterialTheme.colorScheme.surfaceVariant
        val volumeColor = MaterialTheme.colorScheme.primary
        Row(horizontal, verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.AutoMirrored.Rounded.VolumeUp, contentDescription = null)
            // Modifier order matters here. Width measuring and the drag handler come before the
            // padding, so the full 24dp-tall box receives touches and reports its full width. The
            // 8dp vertical padding and the clip then make the drawn bar 8dp tall with rounded
            // ends.
            Box(
                Modifier
                    .padding(start = 12.dp)
                    .fillMaxWidth()
                    .height(24.dp)
                    .onGloballyPositioned(StateUpdater(barWidth, 0))
                    .pointerInput(Unit) { DragGestureCoroutine(PlayerStateUpdater(playerConnection, 0), volumeProgress, barWidth) }
                    .padding(vertical = 8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .drawBehind(ProgressCanvasDrawer(trackColor, volumeColor, volumeProgress))
            )
        }
    }
}
