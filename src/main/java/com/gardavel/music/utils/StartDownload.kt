/*
 * Records a song in the database, then queues its download with the download service.
 */
package com.gardavel.music.utils

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.SongDbTransaction

internal fun startDownload(
    database: MusicDatabase,
    item: MediaMetadata,
    context: Context
) {
    database.transaction(SongDbTransaction(item, 9))
    // Ids made only of digits go through the service's own addDownload helper; any other id is
    // used as the download URI.
    if (item.id.matches(Regex("^\\d+$"))) {
        com.gardavel.music.playback.ExoDownloadService.addDownload(context, item.id, item.title, false)
    } else {
        val downloadRequest = DownloadRequest.Builder(item.id, Uri.parse(item.id))
            .setCustomCacheKey(item.id)
            .setData(item.title.toByteArray())
            .build()
        // False means the service is not started in the foreground.
        DownloadService.sendAddDownload(context, com.gardavel.music.playback.ExoDownloadService::class.java, downloadRequest, false)
    }
}
