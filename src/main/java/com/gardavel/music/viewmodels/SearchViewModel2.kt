package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.lyrics.LyricsEntry
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** The lyrics menu's state: the running lyrics search, its results and whether it still runs. */
class SearchViewModel2(context: Context, val database: MusicDatabase) : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val results = MutableStateFlow<List<LyricsEntry>>(emptyList())
    var searchJob: Job? = null
}
