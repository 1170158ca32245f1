/*
 * Exposes a flow of library songs as a suspend function object. flatMapLatest drops the previous
 * inner flow whenever a new downloads map arrives, so only the latest set of completed ids is
 * watched. Those ids become one database flow per song, and the flows are merged into a single
 * list.
 */
package com.gardavel.music.viewmodels

import androidx.media3.exoplayer.offline.Download
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Song
import com.gardavel.music.playback.OfflineDownloadManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The library's downloaded songs: the stored songs whose download has completed, in download
 * order, again whenever a download or a song changes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DownloadedSongsFlow(
    completion: Continuation<*>?,
    val database: MusicDatabase,
    val downloadUtil: OfflineDownloadManager,
    val kind: Int,
) : suspend (Any?) -> Flow<List<Song>> {
    override suspend fun invoke(preference: Any?): Flow<List<Song>> =
        downloadUtil.downloadsState.flatMapLatest { downloads ->
            val ids = downloads.values.filter { it.state == Download.STATE_COMPLETED }.map { it.request.id }
            // combine over no flows would never emit, so an empty id list yields one empty list
            // instead. Ids with no stored song come back null and are dropped, so the list can be
            // shorter than the id list.
            if (ids.isEmpty()) flowOf(emptyList())
            else combine(ids.map { database.dao.songById(it) }) { songs -> songs.filterNotNull() }
        }
}
