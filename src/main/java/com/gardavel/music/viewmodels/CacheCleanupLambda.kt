/*
 * Clears expired entries of the view model's cache every 30 minutes (1,800,000 ms) until its
 * coroutine is cancelled. The wait comes first.
 */
package com.gardavel.music.viewmodels

import kotlinx.coroutines.delay

class CacheCleanupLambda(val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        while (true) {
            delay(30 * 60 * 1000L)
            // A failed clear is caught, so the loop keeps running.
            try {
                viewModel.cache.clearExpired()
                timber.log.a.a.a("定期清理过期缓存完成")
            } catch (e: Exception) {
                timber.log.a.a.d(e, "定期清理过期缓存失败")
            }
        }
    }
}
