package com.gardavel.music.ui.menu

import androidx.compose.runtime.State

/** The fraction a progress bar shows, read from [state] at draw time. */
class ProgressProvider(private val state: State<*>) {
    fun get(): Float = state.value as Float
}
