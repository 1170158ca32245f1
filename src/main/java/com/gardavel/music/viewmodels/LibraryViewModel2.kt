package com.gardavel.music.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.innertube.InnerTube
import com.gardavel.innertube.pages.ArtistPage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The artist page's state: the artist's id and its online page, null until it has loaded. */
class LibraryViewModel2(val artistId: String) : ViewModel() {
    val artistPage = MutableStateFlow<ArtistPage?>(null)

    init {
        viewModelScope.launch { InnerTube.artist(artistId).onSuccess { artistPage.value = it } }
    }
}
