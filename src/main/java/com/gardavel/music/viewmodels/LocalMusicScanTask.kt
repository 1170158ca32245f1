/*
 * Runs one LocalMusicScanner pass on the IO dispatcher, then caches and publishes the result
 * through the repository, with _isScanning true for the whole run.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import com.gardavel.music.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocalMusicScanTask(
    private val repository: LocalMusicRepository,
    private val context: Context,
) {
    suspend fun run() {
        repository._isScanning.value = true

        try {
            val songs =
                withContext(Dispatchers.IO) {
                    LocalMusicScanner(repository, context).scan()
                }

            // The cache is saved before _songs is set, so a failed save leaves _songs emptied by
            // the catch.
            repository.saveCachedSongs(songs)
            repository._songs.value = songs

            AppLogger.info("Found ${songs.size} local music files, cache updated")
        } catch (e: Exception) {
            AppLogger.error(e, "Error scanning local music")
            // Any failure clears the list rather than keeping the previous songs.
            repository._songs.value = emptyList()
        } finally {
            // Runs on every exit path, so the flag never stays true after run returns or throws.
            repository._isScanning.value = false
        }
    }
}
