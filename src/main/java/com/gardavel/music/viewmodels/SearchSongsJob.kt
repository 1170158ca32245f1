package com.gardavel.music.viewmodels

import com.gardavel.music.lyrics.KuGouLyricsProvider
import com.gardavel.music.lyrics.LrcLibLyricsProvider
import com.gardavel.music.lyrics.LyricsEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The online lyrics search of the lyrics menu: every provider is asked for [title] by [artist],
 * each hit becomes a result, and loading ends once all have answered.
 */
class SearchSongsJob(
    private val viewModel: SearchViewModel2,
    private val mediaId: String,
    private val title: String,
    private val artist: String,
    private val duration: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val results = ArrayList<LyricsEntry>()
        for (provider in listOf(LrcLibLyricsProvider, KuGouLyricsProvider)) {
            provider.getLyrics(title, artist, duration).onSuccess { results.add(LyricsEntry(provider.name, it)) }
        }
        viewModel.results.value = results
        viewModel.isLoading.value = false
    }
}
