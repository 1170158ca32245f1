/*
 * Downloads songs one at a time. Each item's status is set on the main thread before and after its
 * sync. When the loop ends or fails, onDone is called on the main thread.
 */
package com.gardavel.music.utils

import android.content.Context
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.models.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun downloadAll(
    songsToDownload: ArrayList<MediaMetadata>,
    itemStore: SongDownloadManager,
    context: Context,
    database: MusicDatabase,
    onDone: () -> Unit
) {
    try {
        for (item in songsToDownload) {
            // Cancellation is checked before each song, and returning here skips onDone entirely.
            if (itemStore.cancelled) return

            withContext(Dispatchers.Main) {
                markDownloading(itemStore = itemStore, item = item)
            }
            try {
                val success = itemStore.syncDatabase(
                    context = context,
                    database = database,
                    item = item
                )
                withContext(Dispatchers.Main) {
                    markDownloadResult(itemStore = itemStore, item = item, success = success)
                }
                delay(100)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    markDownloadFailed(itemStore = itemStore, item = item)
                }
            }
        }
        withContext(Dispatchers.Main) {
            runBlock(action = onDone)
        }
    } catch (e: Exception) {
        // Any other failure marks every still pending or downloading item as failed, then calls
        // onDone.
        withContext(Dispatchers.Main) {
            markPendingAsFailed(itemStore = itemStore, onDone = onDone)
        }
    }
}
