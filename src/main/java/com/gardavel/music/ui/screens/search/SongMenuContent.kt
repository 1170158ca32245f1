/*
 * Fills a grid menu with three song actions: play, add to queue and add to playlist. The
 * constructor's values are passed on to the click actions. kind goes to the first two actions and
 * picks NoOp0 or NoOp1 for the third.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.media3.common.B

import com.gushi.music.R
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.GridMenuItem

class SongMenuContent(private val `trackIndex`: Int, private val `isPlaying`: MutableState<Boolean>, private val `playbackController`: PlaybackController, private val `playlistState`: MutableState<Any?>, private val mediaItem: B, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(scope: Any): Any {
        // The scope comes in untyped, so a caller that passes anything other than a LazyGridScope
        // gets a ClassCastException.
        return (scope as LazyGridScope).run {
            GridMenuItem(
                icon = R.drawable.play,
                title = R.string.play,
                onClick = SearchIndexAction(trackIndex, isPlaying, playbackController, playlistState, kind),
            )
            GridMenuItem(
                icon = R.drawable.queue_music,
                title = R.string.add_to_queue,
                onClick = SearchListAction(playbackController, mediaItem, kind),
            )
            GridMenuItem(
                icon = R.drawable.playlist_add,
                title = R.string.add_to_playlist,
                onClick = if (kind == 0) NoOpAction.NoOp0 else NoOpAction.NoOp1,
            )
            // Unit is returned because Function1 here must return Any.
            Unit
        }
    }
}
