package com.gardavel.music.viewmodels

import android.net.Uri

/**
 * A song found on the device, by MediaStore or by the file walk. duration is in ms (0 when
 * unknown), dateAdded in seconds.
 */
data class LocalSong(
    val id: Long,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Long,
    val data: String,
    val size: Long,
    val mimeType: String,
    val dateAdded: Long,
    val mediaUri: Uri,
    val albumArtUri: Uri,
) {
    fun toCachedSong() = CachedSong(
        id, title, artist, album, duration, data, size, mimeType, dateAdded,
        mediaUri.toString(), albumArtUri.toString()
    )
}

/** The list screens' name for a local song. */
typealias ChartItemModel = LocalSong
