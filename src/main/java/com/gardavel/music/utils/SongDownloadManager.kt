/*
 * Runs a batch of song downloads and tracks each song's status in an observable list for the UI.
 * start fills the list with Pending entries and launches downloadAll on an IO scope. downloadAll
 * starts one coroutine per song but lets at most three through a shared semaphore at a time,
 * moving each entry to Downloading and then to Finished or Failed depending on what syncDatabase
 * returns. When every song is done, onFinished runs on the main thread. cancel stops the job and
 * marks unfinished entries Failed, reset clears the list, and a single instance is shared through
 * the companion.
 */
package com.gardavel.music.utils

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.component.DownloadItem
import com.gardavel.music.ui.component.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class SongDownloadManager private constructor() {
    val items = mutableStateListOf<DownloadItem>()
    /**
     * Refers to the same list object as items, not to a copy.
     */
    val itemSnapshot = items
    private var job: Job? = null
    var cancelled = false

    fun start(
        context: Context,
        database: MusicDatabase,
        allSongs: ArrayList<MediaMetadata>,
        onFinished: () -> Unit
    ) {
        items.clear()
        items.addAll(allSongs.map { DownloadItem(it.id, it.title, DownloadStatus.Pending) })
        cancelled = false
        // Each start builds its own scope, so this job handle is the only way cancel and reset can
        // stop the batch.
        job = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            downloadAll(allSongs, context, database, onFinished)
        }
    }

    fun cancel() {
        cancelled = true
        job?.cancel()
        synchronized(items) {
            items.forEachIndexed { index, item ->
                if (item.status == DownloadStatus.Pending || item.status == DownloadStatus.Downloading) {
                    items[index] = item.copy(status = DownloadStatus.Failed)
                }
            }
        }
    }

    fun reset() {
        synchronized(items) { items.clear() }
        job?.cancel()
        job = null
    }

    private suspend fun downloadAll(
        allSongs: List<MediaMetadata>,
        context: Context,
        database: MusicDatabase,
        onFinished: () -> Unit
    ) = coroutineScope {

        val tasks = allSongs.map { song ->
            async {
                downloadSlots.withPermit {
                    updateItemStatus(song.id, DownloadStatus.Downloading)
                    val success = syncDatabase(context, database, song)
                    if (success) {
                        updateItemStatus(song.id, DownloadStatus.Finished)
                    } else {
                        updateItemStatus(song.id, DownloadStatus.Failed)
                    }
                }
            }
        }

        // If the job is cancelled first, awaitAll throws and onFinished is never called.
        tasks.awaitAll()

        // 所有下载任务都已完成，调用回调
        withContext(Dispatchers.Main) {
            onFinished()
        }
    }


    suspend fun syncDatabase(
        context: Context,
        database: MusicDatabase,
        item: MediaMetadata
    ): Boolean =
        try {
            // startDownload runs on the main thread, and any exception it throws makes this song
            // count as failed.
            withContext(Dispatchers.Main) {
                startDownload(database, item, context)
            }
            // 等待0.5秒
            delay(500)
            true
        } catch (e: Exception) {
            false
        }

    fun updateItemStatus(id: String, status: DownloadStatus) {
        synchronized(items) {
            val index = items.indexOfFirst { it.id == id }
            if (index != -1) {
                // Entries are replaced with copies rather than changed in place so the state list
                // sees the change; an unknown id is ignored.
                items[index] = items[index].copy(status = status)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so the limit of three applies across every download batch.
         */
        private val downloadSlots = Semaphore(3) // 最多同时3个下载，防止阻塞

        @Volatile
        private var INSTANCE: SongDownloadManager? = null

        val instance: SongDownloadManager
            get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: SongDownloadManager().also { INSTANCE = it }
            }
    }
}
