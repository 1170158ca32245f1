/*
 * Reads key "daily_recommend_playlist" from the view model's cache under its disk TTL, with a
 * CacheReader built with 3.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.cache.CacheReader

class DailyPlaylistsLoadLambda(val viewModel: HomeViewModel) {

    suspend operator fun invoke(): Any? {
        val cache = viewModel.cache
        return cache.get("daily_recommend_playlist", cache.diskTtl, CacheReader(cache, 3))
    }
}
