package com.gardavel.music.playback

import com.gardavel.music.models.MediaMetadata
import java.io.File

/**
 * Where a downloaded song is saved: "<title> - <artists>.mp3" in the download directory, with
 * characters illegal in file names replaced by "_"; the id names a song without a title.
 */
object DownloadPathPolicy {
    fun buildTargetFile(directory: File, song: MediaMetadata, mediaId: String): File {
        val name = if (song.title.isBlank()) mediaId else "${song.title} - ${song.artists.joinToString("、") { it.name }}"
        return File(directory, "$name.mp3".replace(Regex("[\\\\/:*?\"<>|]"), "_"))
    }
}
