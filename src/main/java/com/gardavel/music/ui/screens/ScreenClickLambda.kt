package com.gardavel.music.ui.screens

import android.content.Context
import com.gardavel.music.viewmodels.LocalMusicRepository

/** Kind 0 is the local music refresh button: it scans the device again, ignoring the cache. */
class ScreenClickLambda(
    private val repository: LocalMusicRepository,
    private val context: Context,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        repository.scanLocalMusic(context, true)
    }
}
