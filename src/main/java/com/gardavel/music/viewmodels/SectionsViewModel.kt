package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.gardavel.innertube.pages.SectionsPage
import kotlinx.coroutines.flow.MutableStateFlow

/** The sections page of the route's browseId; page stays null until it is loaded. */
class SectionsViewModel(context: Context, savedStateHandle: SavedStateHandle) : ViewModel() {
    val browseId = savedStateHandle.get<String>("browseId")!!
    val page = MutableStateFlow<SectionsPage?>(null)
}
