package com.gardavel.music

import androidx.lifecycle.viewModelScope
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.LyricsEntity
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.viewmodels.SearchViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 12 refetches the lyrics of a song (the lyrics menu): the cached lyrics [first] are deleted
 * in the transaction, and the view model [third] fetches those of [second] again and stores them.
 */
class SetEqualizerVisible(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        (first as LyricsEntity?)?.let { database.delete(it) }
        val mediaMetadata = second as MediaMetadata
        val viewModel = third as SearchViewModel2
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val lyrics = com.gardavel.music.lyrics.LyricsRequest.load(mediaMetadata.id, mediaMetadata.title, mediaMetadata.artists.joinToString { it.name }, mediaMetadata.duration).getOrDefault("")
            database.query { upsert(LyricsEntity(mediaMetadata.id, lyrics)) }
        }
    }
}
