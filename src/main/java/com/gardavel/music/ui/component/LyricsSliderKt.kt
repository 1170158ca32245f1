/*
 * Shows the current track's lyrics as a scrolling list and keeps the line being sung highlighted
 * and centred. Lyrics come from the playback controller and are parsed once per text into
 * LyricLine entries, either from time tags or one entry per plain line. For timed lyrics, a
 * polling coroutine reads either the slider position or the playback position every 50 ms to pick
 * the current line. Two further effects then move the list to that line, jumping while the slider
 * is dragged and animating otherwise. Tapping a timed line seeks playback to it.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardavel.music.AppLocals
import com.gardavel.music.constants.AclyEnabledKey
import com.gardavel.music.constants.LyricsTextPositionKey
import com.gardavel.music.lyrics.LyricLine
import com.gardavel.music.lyrics.LyricsUtils
import com.gardavel.music.ui.screens.settings.LyricsPosition
import com.gardavel.music.utils.rememberEnumPreference
import com.gardavel.music.utils.rememberPreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

val ALAC_LATENCY_OFFSET = 0

/**
 * How long a nonzero lastInteractionTime stays set once scrolling stops; after this it is cleared,
 * and automatic scrolling to the current line resumes.
 */
val SLIDER_TIMEOUT: Duration = 4.seconds

@Composable
fun LyricsSliderPanel(
    sliderPositionProvider: () -> Long?,
    modifier: Modifier = Modifier
) {
    // Without a playback controller in the composition, nothing is drawn at all.
    val playbackController = AppLocals.playbackController.current ?: return
    val dialogState = LocalDialogState.current
    val density = LocalDensity.current

    val lyricsTextPosition by rememberEnumPreference(
        LyricsTextPositionKey,
        defaultValue = LyricsPosition.CENTER
    )
    val isAclyEnabled by rememberPreference(
        AclyEnabledKey,
        defaultValue = false
    )

    val isPlaying by playbackController.isPlaying.collectAsState()
    val playbackError by playbackController.playbackError.collectAsState()
    val currentLyrics by playbackController.currentLyrics.collectAsState(initial = null)

    // While a playback error is present, the lyrics are treated as missing, even when the
    // controller still holds some.
    val lyrics = remember(currentLyrics, playbackError) {
        if (playbackError != null) null else currentLyrics?.lyrics
    }

    // Each time tag on a line becomes its own entry with the same text. Minutes 1, seconds 2 and
    // fraction "5" give 60000 + 2000 + 500 = 62500 ms, because the fraction is padded to three
    // digits. Empty or non-matching lines add nothing. sorted() applies only to the parsed
    // entries, so HEADER stays first. Plain lyrics just get times 0, 100, 200 ms by position.
    val lyricsLines = remember(lyrics) {
        if (lyrics == null || lyrics == "LYRICS_NOT_FOUND") {
            emptyList<LyricLine>()
        } else if (lyrics.startsWith("[")) {
            // Timed lyrics: one line may carry several time tags
            listOf(LyricLine.HEADER) + lyrics.lines().flatMap { line ->
                val parsed = if (line.isEmpty()) {
                    null
                } else {
                    LyricsUtils.LINE_REGEX.matchEntire(line.trim())?.let { matchResult ->
                        val times = matchResult.groupValues[1]
                        val text = matchResult.groupValues[3]
                        LyricsUtils.TIME_REGEX.findAll(times).map { timeMatch ->
                            val minutes = timeMatch.groupValues[1].toLong()
                            val seconds = timeMatch.groupValues[2].toLong()
                            val millis = timeMatch.groupValues[3].padEnd(3, '0').toLong()
                            LyricLine(timeMs = minutes * 60000 + seconds * 1000 + millis, text = text)
                        }.toList()
                    }
                }
                parsed.orEmpty()
            }.sorted()
        } else {
            lyrics.lines().mapIndexed { index, text ->
                LyricLine(
                    timeMs = index * 100L,
                    text = text
                )
            }
        }
    }

    val isSynced = remember(lyrics) {
        !lyrics.isNullOrEmpty() && lyrics.startsWith("[")
    }

    // currentLineIndex -1 means no line has started yet. displayedLineIndex and
    // lastInteractionTime survive configuration changes; the other two reset.
    var currentLineIndex by remember { mutableIntStateOf(-1) }
    var displayedLineIndex by rememberSaveable { mutableIntStateOf(0) }
    var lastInteractionTime by rememberSaveable { mutableLongStateOf(0L) }
    var isScrolling by remember { mutableStateOf(false) }

    // This effect is keyed on lyrics, so new text restarts the loop with the matching lyricsLines.
    // Untimed lyrics clear both indices and skip tracking, so nothing is highlighted. A non-null
    // slider position takes priority over playback and marks the list as scrolling. indexOfLast
    // picks the last entry that has started: with lines at 1000 and 5000 ms and position 3000, the
    // 1000 ms line wins.
    LaunchedEffect(lyrics) {
        if (lyrics.isNullOrEmpty() || !lyrics.startsWith("[")) {
            currentLineIndex = -1
            displayedLineIndex = -1
            return@LaunchedEffect
        }
        while (isActive) {
            delay(50)
            val sliderPosition = sliderPositionProvider()
            isScrolling = sliderPosition != null
            val position = sliderPosition ?: playbackController.getCurrentPosition()
            currentLineIndex = lyricsLines.indexOfLast { it.timeMs <= position }
        }
    }

    // Dragging the slider clears the interaction time immediately. Otherwise a nonzero time is
    // cleared only after SLIDER_TIMEOUT, and a new key value cancels and restarts that wait.
    LaunchedEffect(isScrolling, lastInteractionTime) {
        if (isScrolling) {
            lastInteractionTime = 0L
        } else if (lastInteractionTime != 0L) {
            delay(SLIDER_TIMEOUT)
            lastInteractionTime = 0L
        }
    }

    val lazyListState = rememberLazyListState()

    // The list follows the current line only while lastInteractionTime is 0. It jumps while the
    // slider is dragged, so each 50 ms update lands at once, and animates otherwise. A new index
    // cancels a running animation. The 36 dp offset places the line slightly below the top of the
    // padded viewport.
    LaunchedEffect(currentLineIndex, lastInteractionTime) {
        if (!isSynced) return@LaunchedEffect
        if (currentLineIndex != -1) {
            displayedLineIndex = currentLineIndex
            if (lastInteractionTime == 0L) {
                val offset = with(density) { 36.dp.roundToPx() }
                if (isScrolling) {
                    lazyListState.scrollToItem(currentLineIndex, offset)
                } else {
                    lazyListState.animateScrollToItem(currentLineIndex, offset)
                }
            }
        }
    }

    BoxWithConstraints(
        modifier = modifier.fillMaxSize().padding(bottom = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The same conditions as the parsing step decide when the placeholder replaces the list,
        // together with a playback error.
        if (lyrics == null || lyrics == "LYRICS_NOT_FOUND" || playbackError != null) {
            Text(
                text = "暂无歌词",
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
        } else {
            // Half the box height as vertical padding lets the first and last lines scroll to
            // mid-screen.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(vertical = maxHeight / 2)
            ) {
                itemsIndexed(lyricsLines) { index, line ->
                    Text(
                        text = line.text,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = if (lyricsTextPosition == LyricsPosition.CENTER) TextAlign.Center else TextAlign.Start,
                        color = if (index == displayedLineIndex) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = isSynced) {
                                playbackController.seekTo(line.timeMs)
                                lastInteractionTime = 0L
                            }
                            .padding(vertical = 10.dp)
                    )
                }
            }
        }
    }
}
