package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.innertube.InnerTube
import com.gardavel.innertube.pages.ArtistPage
import com.gardavel.music.db.MusicDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The artist page's state: the artist's id and its online page, null until it has loaded. */
class LibraryViewModel2(context: Context, val database: MusicDatabase) : ViewModel() {
    val artistPage = MutableStateFlow<ArtistPage?>(null)
    private var loadJob: Job? = null

    /** Setting the id loads that artist's page. */
    var artistId: String = ""
        set(value) {
            field = value
            loadJob?.cancel()
            artistPage.value = null
            loadJob = viewModelScope.launch { InnerTube.artist(value).onSuccess { artistPage.value = it } }
        }
}
