/*
 * Builds uiState from the data flow of getDataStore2, wrapped in IndexedFlow. Each new value is
 * mapped through DownloadedSongsFlow, and the latest result is kept in a StateFlow scoped to the
 * view model.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.IndexedFlow
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.playback.OfflineDownloadManager
import com.gardavel.music.utils.getDataStore2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

internal class LibraryViewModel(
    context: Context,
    database: MusicDatabase,
    downloadUtil: OfflineDownloadManager,
) : ViewModel() {
    val uiState: StateFlow<Any?> =
        IndexedFlow(
            context
                .getDataStore2()
                .data,
            20,
        ).distinctUntilChanged()
            .flatMapLatest(
                DownloadedSongsFlow(null, database, downloadUtil, 1),
            ).stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                null,
            )
}
