/*
 * Looks up one song record by id from the first value the DAO flow emits, and returns null with a
 * log entry on any exception.
 */
package com.gardavel.music.playback

import com.gardavel.music.AppLogger
import com.gardavel.music.db.entities.SongEntity2
import kotlinx.coroutines.flow.first

/**
 * 获取歌曲信息
 */
internal suspend fun NativeMediaSourceFactory.fetchSongInfo(songId: String): SongEntity2? {
    return try {
        database.songDao.findSong(songId).first()
    } catch (e: Exception) {
        AppLogger.error(e, "获取歌曲信息失败")
        null
    }
}
