/*
 * Reads the current playlist once, maps its songs to ids, and collects the player's downloadsState
 * with a SelectionFlowCollector over those ids and selectionState. Returns without collecting when
 * the playlist or its songs are null; otherwise suspends until the flow ends or the coroutine is
 * cancelled, with ids fixed at the start.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.aw
import androidx.compose.runtime.az
import com.gardavel.music.db.entities.AlbumWithSongs
import com.gardavel.music.playback.OfflineDownloadManager

class PlaylistSongsSyncer(val player: OfflineDownloadManager, val playlistState: az<AlbumWithSongs?>, val selectionState: aw) {
    suspend fun syncSongs() {
        val playlist = playlistState.value ?: return
        val songs = playlist.songs ?: return
        val ids = songs.map { song -> song.id }
        player
            .downloadsState
            .collect(SelectionFlowCollector(ids, selectionState, 1))
        return
    }
}
