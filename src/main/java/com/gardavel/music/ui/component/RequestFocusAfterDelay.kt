package com.gardavel.music.ui.component

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun FocusRequester.RequestFocusAfterDelay() {
    // If the coroutine is cancelled during the 300 ms wait, requestFocus() never runs.
    delay(300L)
    requestFocus()
}
