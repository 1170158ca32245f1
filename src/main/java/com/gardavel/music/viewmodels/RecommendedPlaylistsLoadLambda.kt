/*
 * Reads key "recommended_playlists" from the view model's cache under its memory TTL, with a
 * CacheReader built with 0, returning the value untyped.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.cache.CacheReader

class RecommendedPlaylistsLoadLambda(val viewModel: HomeViewModel) {

    suspend operator fun invoke(): Any? {
        val cache = viewModel.cache
        return cache.get(
            "recommended_playlists",
            cache.memoryTtl,
            CacheReader(cache, 0)
        )
    }
}
