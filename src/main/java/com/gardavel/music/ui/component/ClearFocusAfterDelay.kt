package com.gardavel.music.ui.component

import kotlinx.coroutines.delay

suspend fun androidx.compose.ui.focus.z.ClearFocusAfterDelay() {
    // If the coroutine is cancelled during the 300 ms wait, b() never runs.
    delay(300L)
    b()
}
