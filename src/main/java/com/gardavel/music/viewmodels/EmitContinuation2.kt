/*
 * Emits one null value through the held collector when run.
 */
package com.gardavel.music.viewmodels

import androidx.datastore.core.y

internal class EmitContinuation2(
    private val collector: y,
) {
    suspend fun run() {
        collector.emit(null)
    }
}
