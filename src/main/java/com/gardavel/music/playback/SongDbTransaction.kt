package com.gardavel.music.playback

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.insert
import com.gardavel.music.models.MediaMetadata
import java.time.LocalDateTime

/**
 * A database write for one song, chosen by code: 3 adds it to the library, 5 likes or unlikes
 * it, 6 removes it from the library; 2 and the download codes 9 and 10 only store it. The song is
 * stored first in every case.
 */
class SongDbTransaction(
    val song: MediaMetadata,
    val code: Int,
) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        database.insert(song)
        when (code) {
            3 -> database.dao.inLibrary(song.id, LocalDateTime.now())
            5 -> database.dao.getSongById(song.id)?.let { database.dao.update(it.song.toggleLike()) }
            6 -> database.dao.inLibrary(song.id, null)
        }
    }
}
