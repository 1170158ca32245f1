package com.gardavel.music.ui.screens.debug

import timber.log.Timber

/** The playback path's debug messages, by tag. */
object DebugLog {
    fun add(tag: String, message: String) = Timber.tag(tag).d(message)
}
