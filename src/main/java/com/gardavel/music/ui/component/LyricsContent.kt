/*
 * Lays out the lyrics area inside a BoxWithConstraints. A LazyColumn driven by listState gets its
 * items from LyricsListContent, which receives the lyrics, status, line, highlight, progress,
 * offset and scroll state holders. A not-found message is stacked over the list when status says
 * so. A bottom-end button, built from actions, visibleState and the current metadata, is shown
 * only while songInfoState holds metadata.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.aw
import androidx.compose.runtime.ax
import androidx.compose.runtime.az
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gushi.music.R
import com.gardavel.music.lyrics.LyricLine
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.settings.AlignmentType
import com.gardavel.music.ui.utils.fadingEdge
import com.gardavel.music.utils.DataStoreState

class LyricsContent(
    val listState: LazyListState,
    val status: String,
    val scrollState: ax,
    val lyrics: List<LyricLine>,
    val lineState: az<*>,
    val highlightState: aw,
    val progressState: aw,
    val offsetState: az<*>,
    val fontSizeState: FontSizeState,
    val autoScroll: Boolean,
    val playerState: PlaybackController,
    val songInfoState: az<MediaMetadata?>,
    dataStoreState: DataStoreState<*>,
    val actions: LyricActions,
    val visibleState: az<*>,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Half the available height above and below lets the first and last lines reach the middle.
        val contentPadding = WindowInsets.systemBars
            .only(WindowInsetsSides.Top)
            .add(WindowInsets(top = scope.maxHeight / 2, bottom = scope.maxHeight / 2))
            .asPaddingValues()
        // remember has no keys, so the connection keeps the scrollState from the first composition
        // for as long as this stays composed.
        val nestedScrollConnection = remember { LyricsNestedScrollConnection(scrollState) }
        val content = Modifier
            .fadingEdge(64.dp, 64.dp)
            .nestedScroll(nestedScrollConnection)
        // The item content is rebuilt on each recomposition from the current field values, so the
        // list always sees the latest status and lyrics.
        LazyColumn(
            modifier = content,
            state = listState,
            contentPadding = contentPadding,
            content = LyricsListContent(
                status,
                lyrics,
                lineState,
                highlightState,
                progressState,
                offsetState,
                fontSizeState,
                autoScroll,
                playerState,
                scrollState,
            ),
        )
        // The status match is an exact string comparison. The Text is a later Box child than the
        // list, so it is drawn over it, at the top start of the box.
        if (status == "LYRICS_NOT_FOUND") {
            Text(
                text = stringResource(R.string.lyrics_not_found),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp).alpha(0.5f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = when (fontSizeState.value) {
                    // This mirrors the alignment mapping in LyricLineContent, so a value other
                    // than LEFT or CENTER also throws here.
                    AlignmentType.LEFT -> TextAlign.Start
                    AlignmentType.CENTER -> TextAlign.Center
                    else -> throw NoWhenBranchMatchedException()
                },
            )
        }
        val metadata = songInfoState.value
        // When metadata is null, no button is composed.
        if (metadata != null) {
            Row(
                modifier = with(scope) { Modifier.align(Alignment.BottomEnd) }.padding(end = 12.dp),
            ) {
                // The action is recreated only when actions, visibleState or metadata changes, so
                // IconButton keeps the same onClick instance between unrelated recompositions.
                val onClick = remember(actions, visibleState, metadata) {
                    LyricsMetadataAction(actions, visibleState, metadata, 2)
                }
                IconButton(onClick = onClick) {
                    // The button shows a text label instead of an icon.
                    Text(text = stringResource(R.string.show_lyrics_on_screen))
                }
            }
        }
    }
}
