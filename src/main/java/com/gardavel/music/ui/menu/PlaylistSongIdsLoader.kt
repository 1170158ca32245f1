/*
 * Returns the song ids of the current AlbumWithSongs in stateHolder, or an empty list when it or
 * its songs are null.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.az
import com.gardavel.music.db.entities.AlbumWithSongs

class PlaylistSongIdsLoader(val stateHolder: az<AlbumWithSongs?>) {
    suspend fun loadIds(): List<String>? {
        val songs = stateHolder.value?.songs ?: return emptyList()
        return songs.map { song -> song.id }
    }
}
