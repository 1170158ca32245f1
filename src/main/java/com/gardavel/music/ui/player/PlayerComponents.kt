/*
 * Draws the mini-player bar and the song-info block it shows. playbackControls gets the player
 * connection from the composition, collects its state flows as Compose state, and recomposes
 * whenever playback state, format, metadata or skip availability change. It lays a thin progress
 * line along the bottom edge, puts the song info on the left, and places previous,
 * play/pause/replay and next buttons on the right. generateSongInfoAnnotation draws the thumbnail,
 * which is dimmed while a format is known, beside a title and artist line that scroll when they do
 * not fit.
 */
package com.gardavel.music.ui.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.K
import androidx.media3.common.Player
import coil.compose.AsyncImage

import com.gushi.music.R
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.constants.MiniPlayerHeight
import com.gardavel.music.constants.ThumbnailCornerRadius
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.utils.FadeVisibility
import com.gardavel.music.ui.utils.collectAsState

object PlayerComponents {

    @Composable
    fun playbackControls(position: Long, duration: Long, modifier: Modifier = Modifier) {
        // With no connection in the composition, the function returns before drawing anything, so
        // the bar takes no space at all.
        val playerConnection = LocalPlayerConnection.current ?: return
        val isPlaying by playerConnection.isPlaying.collectAsState()
        val playbackState by playerConnection.playbackState.collectAsState()
        val currentFormat by playerConnection.currentFormat.collectAsState()
        val mediaMetadata by playerConnection.mediaMetadata.collectAsState()
        val canSkipNext by playerConnection.canSkipNext.collectAsState()
        val canSkipPrevious by playerConnection.canSkipPrevious.collectAsState()

        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(MiniPlayerHeight)
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal))
        ) {
            // The progress lambda guards against a zero or negative duration, showing 0 instead of
            // dividing by it. For example, position 30000 with duration 120000 gives 0.25, so a
            // quarter of the width is filled.
            LinearProgressIndicator(
                progress = { if (duration > 0) position.toFloat() / duration else 0f },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .align(Alignment.BottomCenter)
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 6.dp)
            ) {
                // A weight of 1f gives the info area the width left over after the three buttons,
                // so a long title shrinks instead of pushing the buttons off screen.
                Box(modifier = Modifier.weight(1f)) {
                    // While the metadata is null, the info area stays empty but still holds its
                    // weighted width.
                    mediaMetadata?.let {
                        generateSongInfoAnnotation(
                            mediaMetadata = it,
                            currentFormat = currentFormat,
                            modifier = Modifier.padding(horizontal = 6.dp)
                        )
                    }
                }

                // When canSkipPrevious is false the button is disabled, and taps do not reach
                // seekToPrevious.
                IconButton(
                    onClick = playerConnection::seekToPrevious,
                    enabled = canSkipPrevious
                ) {
                    Icon(
                        painter = painterResource(R.drawable.skip_previous),
                        contentDescription = null
                    )
                }

                IconButton(
                    onClick = {
                        // Restart from the beginning once playback has ended, otherwise toggle play/pause
                        if (playbackState == Player.STATE_ENDED) {
                            // seekTo(0, 0) moves to media item index 0 at position 0, so replay
                            // restarts the queue from its first item, not from the current one.
                            playerConnection.player.seekTo(0, 0)
                            // Setting playWhenReady starts playback as soon as the player is ready
                            // after the seek.
                            playerConnection.player.playWhenReady = true
                        } else {
                            // The toggle flips playWhenReady, the requested state, rather than
                            // reading isPlaying, so a tap during buffering still pauses or resumes
                            // the request.
                            playerConnection.player.playWhenReady = !playerConnection.player.playWhenReady
                        }
                    }
                ) {
                    Icon(
                        painter = painterResource(
                            when {
                                // STATE_ENDED is checked first, so the replay icon wins over the
                                // isPlaying check and matches the restart branch of onClick.
                                playbackState == Player.STATE_ENDED -> R.drawable.replay
                                isPlaying -> R.drawable.pause
                                else -> R.drawable.play
                            }
                        ),
                        contentDescription = null
                    )
                }

                IconButton(
                    onClick = playerConnection::seekToNext,
                    enabled = canSkipNext
                ) {
                    Icon(
                        painter = painterResource(R.drawable.skip_next),
                        contentDescription = null
                    )
                }
            }
        }
    }

    /**
     * The opt-in is required because basicMarquee, used on both text lines, is an experimental
     * foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun generateSongInfoAnnotation(mediaMetadata: MediaMetadata, currentFormat: Any?, modifier: Modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            Box(modifier = Modifier.padding(6.dp)) {
                // The album drawable is used for loading, for a failed load and for a null
                // thumbnail URL, so the 48dp slot is never blank.
                AsyncImage(
                    model = mediaMetadata.thumbnailUrl,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.album),
                    error = painterResource(R.drawable.album),
                    fallback = painterResource(R.drawable.album),
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(ThumbnailCornerRadius))
                )

                // Overlay shown over the thumbnail while a format is present
                FadeVisibility(
                    visible = currentFormat != null,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The overlay uses the same size and corner clip as the thumbnail, so the 40%
                    // black layer covers it exactly and does not spill past the rounded corners.
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(ThumbnailCornerRadius))
                            .background(Color.Black.copy(alpha = 0.4f))
                    )
                }
            }

            // A weight of 1f lets the text column take the rest of the row after the fixed 48dp
            // thumbnail and its padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 6.dp)
            ) {
                // maxLines = 1 with basicMarquee scrolls a title that is too long instead of
                // wrapping it, which keeps the row height fixed.
                Text(
                    text = mediaMetadata.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.basicMarquee()
                )
                // joinToString uses its default ", " separator, so two artists read "A, B", and an
                // empty list gives an empty line.
                Text(
                    text = mediaMetadata.artists.joinToString { it.name },
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.basicMarquee()
                )
            }
        }
    }

}
