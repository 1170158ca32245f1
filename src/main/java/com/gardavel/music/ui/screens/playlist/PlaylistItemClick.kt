/*
 * Decides what tapping a playlist row does: in selection mode it reports a checked flag, on the
 * song already playing it toggles play and pause, and otherwise it queues every listed song and
 * starts at the tapped row.
 */
package com.gardavel.music.ui.screens.playlist

import androidx.compose.runtime.MutableState
import com.gardavel.music.db.entities.CollectionEntity
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.extensions.togglePlayPause
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue
import com.gardavel.music.ui.menu.FavoriteToggleCallback

class PlaylistItemClick(
    private val onCheckedChange: FavoriteToggleCallback,
    private val playlistIds: List<Int>,
    private val entry: CollectionEntity,
    private val playbackController: PlaybackController,
    private val isSelectionMode: MutableState<Boolean>,
    private val currentSong: MutableState<MediaMetadata?>,
    private val currentPlaylist: MutableState<Playlist?>,
    private val songs: MutableState<List<CollectionEntity>>
) : () -> Unit {
    override fun invoke() {
        val item = entry
        if (isSelectionMode.value) {
            val id = item.map.id
            // True when this row's map id is absent from playlistIds, e.g. ids [3, 5] with id 4
            // gives true.
            val isFavorite = id !in playlistIds
            onCheckedChange.invoke(isFavorite)
        } else if (item.song.id == currentSong.value?.id) {
            playbackController.player.togglePlayPause()
        } else {
            // Throws if currentPlaylist is null; the start index is the first row whose map id
            // matches.
            val queue = PlayQueue(
                currentPlaylist.value!!.playlist.name,
                songs.value.map { it.song.toMediaItem() },
                songs.value.indexOfFirst { it.map.id == item.map.id }
            )
            playbackController.service.playQueue(queue, true)
        }
    }
}
