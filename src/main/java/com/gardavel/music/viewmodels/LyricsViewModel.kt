package com.gardavel.music.viewmodels

import androidx.lifecycle.ViewModel
import com.gardavel.music.lyrics.LyricsEntry
import kotlinx.coroutines.flow.MutableStateFlow

/** The lyrics found for the song, newest first. */
class LyricsViewModel : ViewModel() {
    val entries = MutableStateFlow<List<*>>(emptyList<LyricsEntry>())
}
