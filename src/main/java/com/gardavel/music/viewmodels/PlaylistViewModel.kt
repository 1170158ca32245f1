/*
 * Exposes one playlist and its songs, ordered by the sort type and direction saved in the app's
 * preference data store. The song list is recomputed whenever the database rows or those two
 * preferences change. Both flows start on the first subscriber and then stay active for the view
 * model's lifetime. On creation, the view model also rewrites the stored positions into a gap-free
 * sequence.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.constants.PlaylistSongSortDescendingKey
import com.gardavel.music.constants.PlaylistSongSortType
import com.gardavel.music.constants.PlaylistSongSortTypeKey
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.utils.dataStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlaylistViewModel(
    context: Context,
    database: MusicDatabase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws when the view model is built if the saved state lacks a playlistId.
     */
    val playlistId = savedStateHandle.get<String>("playlistId")!!

    val playlist = database.playlist(playlistId)
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Companion.Lazily, null)

    val playlistSongs = combine(
        database.playlistSongs(playlistId),
        context.dataStore.data
            .map { preferences ->
                val sortType = preferences[PlaylistSongSortTypeKey]
                    ?.let { name -> runCatching { PlaylistSongSortType.valueOf(name) }.getOrNull() }
                    ?: PlaylistSongSortType.CUSTOM
                // A stored sort name that matches no enum constant falls back to CUSTOM instead of
                // throwing, and descending defaults to true. distinctUntilChanged means that
                // changes to other preferences do not re-sort the list.
                sortType to (preferences[PlaylistSongSortDescendingKey] ?: true)
            }
            .distinctUntilChanged(),
    ) { songs, (sortType, descending) ->
        songs.let { when (sortType) {
            // Each non-custom order sorts ascending and is then reversed when descending is set,
            // so NAME with the default gives titles from Z to A. CUSTOM keeps the database order
            // in both directions.
            PlaylistSongSortType.CUSTOM -> it
            PlaylistSongSortType.CREATE_DATE -> it.sortedBy { song -> song.map.id }
            PlaylistSongSortType.NAME -> it.sortedBy { song -> song.song.title }
            // Artist names are joined with no separator, so the order follows the concatenated
            // names.
            PlaylistSongSortType.ARTIST -> it.sortedBy { song ->
                song.artists.joinToString(separator = "") { it.name }
            }
            PlaylistSongSortType.PLAY_TIME -> it.sortedBy { song -> song.song.totalPlayTime }
        }}.let { if (!descending || sortType == PlaylistSongSortType.CUSTOM) it else it.reversed() }
    }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Companion.Lazily, emptyList())

    init {
        // Renumber stored positions so they follow the current order without gaps
        viewModelScope.launch {
            // Positions 0, 2, 2, 5 become 0, 1, 2, 3, with the tied rows ordered by id. Only rows
            // whose position changes are written, and all writes happen in one transaction.
            val sortedSongs = database.playlistSongs(playlistId).first()
                .sortedWith(compareBy({ it.map.position }, { it.map.id }))
            database.transaction {
                sortedSongs.forEachIndexed { index, playlistSong ->
                    if (playlistSong.map.position != index) {
                        update(playlistSong.map.copy(position = index))
                    }
                }
            }
        }
    }
}
