/*
 * Reads key "ranking_lists" from the view model's cache under its memory TTL, with a CacheReader
 * built with 2.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.cache.CacheReader

class RankingListsLoadLambda(val viewModel: HomeViewModel) {
    suspend operator fun invoke(): Any? {
        val cache = viewModel.cache
        return cache.get("ranking_lists", cache.memoryTtl, CacheReader(cache, 2))
    }
}
