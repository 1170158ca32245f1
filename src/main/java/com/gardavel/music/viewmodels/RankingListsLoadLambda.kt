package com.gardavel.music.viewmodels

import com.gardavel.music.cache.CacheLoader

class RankingListsLoadLambda(val viewModel: HomeViewModel) {
    suspend operator fun invoke(): Any? {
        val cache = viewModel.cache
        // On a miss, CacheLoader with 2 fills this key, kept for defaultTtl.
        return cache.getOrLoad("ranking_lists", cache.defaultTtl, CacheLoader(cache, 2))
    }
}
