/*
 * Runs one suspending call, e, on the held navigator.
 */
package com.gardavel.music.viewmodels

import androidx.navigation.compose.y

internal class NavContinuation(
    private val navigator: y,
) {
    suspend fun run() {
        navigator.e()
    }
}
