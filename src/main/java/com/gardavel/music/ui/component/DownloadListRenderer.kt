/*
 * Adapts the download list composable to a two-argument Compose lambda: invoke casts its first
 * argument to the Composer, renders DownloadList from the captured fields and returns Unit.
 */
package com.gardavel.music.ui.component

import androidx.compose.runtime.Composer

class DownloadListRenderer(
    val enabled: Boolean,
    val downloadItems: androidx.compose.runtime.snapshots.y,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    marker: Int,
    val caseIndex: Int,
) : (Any, Any) -> Any {
    override fun invoke(first: Any, second: Any): Any {
        val composer = first as Composer
        DownloadComponents.DownloadList(enabled, downloadItems, onPrimary, onSecondary, composer, _COROUTINE.b.ac(1))
        return Unit
    }
}
