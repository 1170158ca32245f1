/*
 * A media library session callback that answers a browser's request for the library root at once
 * with a single browsable, non-playable item. It overrides no other callback, so the rest keep
 * media3's default behaviour.
 */
package com.gardavel.music.playback

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import com.gardavel.music.db.MusicDatabase
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * The library session's callback: what media browsers (car, watch) see of the app, a root item.
 */
class MusicLibraryHelper(
    val context: Context,
    val database: MusicDatabase,
    val downloadUtil: OfflineDownloadManager,
) : MediaLibrarySession.Callback {
    /**
     * The result is known without any work, so an already completed future is returned, and the
     * browser's params are passed back in the result.
     */
    override fun onGetLibraryRoot(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<MediaItem>> = Futures.immediateFuture(
        LibraryResult.ofItem(
            MediaItem.Builder()
                .setMediaId(ROOT)
                .setMediaMetadata(MediaMetadata.Builder().setIsBrowsable(true).setIsPlayable(false).build())
                .build(),
            params
        )
    )

    companion object {
        // The media id of the root item.
        const val ROOT = "root"
    }
}
