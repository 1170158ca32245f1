package com.gardavel.music

import androidx.lifecycle.viewModelScope
import com.gardavel.music.viewmodels.HomeViewModel
import com.gardavel.music.viewmodels.playShuffledQueue
import kotlinx.coroutines.launch

/**
 * A click that acts on a view model; kind 7 plays the home feed's daily songs shuffled.
 */
class CallbackWrapper(@JvmField val payload: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = payload as HomeViewModel
        val songs = viewModel.dailySongs.value
        val controller = viewModel.playbackConnection.controller ?: return
        if (songs.isEmpty()) return
        val start = songs.indices.random()
        viewModel.viewModelScope.launch { playShuffledQueue(viewModel, controller.queueOf("daily", songs, start), songs, start) }
    }
}
