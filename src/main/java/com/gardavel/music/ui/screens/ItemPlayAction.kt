package com.gardavel.music.ui.screens

import androidx.compose.runtime.az
import com.gardavel.innertube.models.AlbumItem
import com.gardavel.innertube.models.ArtistItem
import com.gardavel.innertube.models.OnlineItem
import com.gardavel.innertube.models.SongItem
import com.gardavel.music.extensions.togglePlayPause
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue

/**
 * A search result's click: a song plays (or pauses, when it is the current one), an album, artist
 * or playlist opens its page. kind is kept for the callers' shape; every kind does the same.
 */
class ItemPlayAction(
    val item: OnlineItem,
    val playbackController: PlaybackController,
    val navController: androidx.navigation.E,
    val playerState: az<Any?>,
    @Suppress("unused") val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (item) {
            is SongItem -> if (item.id == (playerState.value as MediaMetadata?)?.id) {
                playbackController.player.togglePlayPause()
            } else {
                playbackController.play(PlayQueue(item.title, listOf(item.toMediaItem())))
            }
            is AlbumItem -> navController.navigate("album/${item.browseId}")
            is ArtistItem -> navController.navigate("artist/${item.browseId}")
            else -> navController.navigate("online_playlist/${item.browseId}")
        }
    }
}
