/*
 * Reads key "daily_recommend_songs" from the view model's cache under its disk TTL, with a
 * CacheReader built with 1.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.cache.CacheReader

class DailySongsLoadLambda(val viewModel: HomeViewModel) {

    suspend operator fun invoke(): Any? {
        val cache = viewModel.cache
        return cache.get("daily_recommend_songs", cache.diskTtl, CacheReader(cache, 1))
    }
}
