package com.gardavel.music

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.playback.OfflineDownloadManager
import com.gardavel.music.playback.PlaybackController

// Provided once by MainActivity around the whole screen tree.
// The controller is null until the music service is bound, and again after it is unbound.
val LocalPlayerConnection = staticCompositionLocalOf<PlaybackController?> { error("No PlaybackController provided") }
val LocalDatabase = staticCompositionLocalOf<MusicDatabase> { error("No database provided") }
val LocalDownloadUtil = staticCompositionLocalOf<OfflineDownloadManager> { error("No OfflineDownloadManager provided") }

// Insets of the system bars plus the bottom bar and the mini player, so lists end above them.
val LocalPlayerAwareWindowInsets = compositionLocalOf<WindowInsets> { error("No WindowInsets provided") }

/**
 * The same locals, held where compiled screen code reads them with the composer's consume call.
 */
object AppLocals {
    @JvmField
    val playbackController = LocalPlayerConnection

    @JvmField
    val database = LocalDatabase

    @JvmField
    val downloadManager = LocalDownloadUtil

    @JvmField
    val windowInsets = LocalPlayerAwareWindowInsets
}
