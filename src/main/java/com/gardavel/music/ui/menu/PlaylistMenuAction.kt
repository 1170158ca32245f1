package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.db.entities.PlaylistSongMap

/**
 * Adds the songs whose ids [songIds] holds to the end of the playlist [selectedPlaylist] holds;
 * nothing happens while no playlist is chosen. Kind 0 is the only kind.
 */
class PlaylistMenuAction(
    private val selectedPlaylist: MutableState<*>,
    private val songIds: MutableState<*>,
    private val kind: Int,
) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        val playlist = selectedPlaylist.value as Playlist? ?: return
        (songIds.value as List<*>).forEachIndexed { index, songId ->
            database.dao.insert(PlaylistSongMap(playlistId = playlist.id, songId = songId as String, position = playlist.songCount + index))
        }
    }
}
