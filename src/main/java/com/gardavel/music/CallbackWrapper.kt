package com.gardavel.music

import androidx.lifecycle.viewModelScope
import com.gardavel.music.viewmodels.HomeViewModel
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
        viewModel.viewModelScope.launch {
            val shuffled = songs.shuffled()
            controller.playSong(shuffled.first(), shuffled, "daily")
            controller.player.shuffleModeEnabled = true
        }
    }
}
