package com.gardavel.music

import androidx.compose.runtime.MutableState

// Other names the code uses for the same callbacks.

/** The setter of a stored preference (what a remembered preference's second component is). */
typealias PreferenceSetter = CallbackDispatcher

typealias PreferenceValue = CallbackDispatcher

/** The click actions with four captures and a case index. */
typealias MusicActionLambda = CaptureDispatchAction

/** A search for a keyword, as a search history row runs it. */
typealias ItemCallback = (String) -> Unit

/** A value holder a callback writes to. */
typealias ValueHolder = MutableState<Any?>
