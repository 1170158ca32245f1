package com.gardavel.music.viewmodels

import androidx.lifecycle.ViewModel
import com.gardavel.innertube.pages.SectionsPage
import kotlinx.coroutines.flow.MutableStateFlow

/** The sections page of [browseId]; page stays null until it is loaded. */
class SectionsViewModel(val browseId: String) : ViewModel() {
    val page = MutableStateFlow<SectionsPage?>(null)
}
