package com.gardavel.music.lyrics

import android.content.Context
import com.gardavel.music.constants.EnableKugouKey
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.LyricsEntity
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.upsert
import com.gardavel.music.utils.dataStore
import kotlinx.coroutines.flow.first

/**
 * Looks up lyrics for the playing song; the service and the lyrics screen each build one.
 */
class LyricsHelper(
    val context: Context,
) {
    /** Fetches the song's lyrics into the lyrics table unless they are cached; Kugou is asked only while enable_kugou is on. */
    suspend fun cacheLyrics(database: MusicDatabase, mediaMetadata: MediaMetadata) {
        if (database.dao.lyrics(mediaMetadata.id).first() != null) return
        val kugou = context.dataStore.data.first()[EnableKugouKey] ?: true
        LyricsRequest.load(mediaMetadata.id, mediaMetadata.title, mediaMetadata.artists.joinToString { it.name }, mediaMetadata.duration, kugou)
            .onSuccess { database.upsert(LyricsEntity(mediaMetadata.id, it)) }
    }
}
