/*
 * Keeps lyrics entries in a state flow, alongside the lyrics helper and database it was built
 * with.
 */
package com.gardavel.music.viewmodels

import androidx.lifecycle.ViewModel
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.lyrics.LyricsEntry
import com.gardavel.music.lyrics.LyricsHelper
import kotlinx.coroutines.flow.MutableStateFlow

/** The lyrics found for the song, newest first. */
class LyricsViewModel(val lyricsHelper: LyricsHelper, val database: MusicDatabase) : ViewModel() {
    /**
     * Starts empty until a list is assigned.
     */
    val entries = MutableStateFlow<List<*>>(emptyList<LyricsEntry>())
}
