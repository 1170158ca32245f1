/*
 * Resolves a play URL for one song by going through six resource endpoints in rotation, starting
 * at a position set by index, with two attempts per endpoint and growing waits between them. The
 * first successful Result from the service is returned as is. If every attempt fails, the error
 * kept in the lastError field becomes the failure, or a generic exception if none was recorded.
 */
package com.gardavel.music.network

/**
 * 获取歌曲播放URL
 */
internal class KuwoMusicServiceGetSongPlayUrlBlock(
    private val service: KuwoMusicService,
    private val songId: String,
    private val quality: KuwoMusicService.AudioQuality,
    private val index: Int
) {
    // 带延迟的重试机制，支持接口选择
    suspend operator fun invoke(): Result<String> {
        val maxRetries = 2
        val baseDelay = 1000L // 1秒基础延迟

        // 获取可用的直链接口列表
        val availableEndpoints = getAvailableEndpoints()

        for (endpointIndex in availableEndpoints.indices) {
            // Rotation example: index 7 with 6 endpoints starts at (7+0)%6 = 1, EXPG, then goes to
            // 2, 3, 4, 5 and 0. index must keep index+endpointIndex non-negative, or the remainder
            // is negative and the lookup fails.
            val currentEndpoint = (index + endpointIndex) % availableEndpoints.size
            val actualEndpoint = availableEndpoints[currentEndpoint]

            for (attempt in 0 until maxRetries) {
                try {
                    // 如果不是第一次尝试，添加延迟避免速率限制
                    if (attempt > 0 || endpointIndex > 0) {
                        // The wait is 1000 ms times the attempt number plus one. The very first
                        // try has no wait; its retry waits 2000 ms. Every later endpoint waits
                        // 1000 ms and then 2000 ms, so a run where everything fails waits about 17
                        // seconds in total besides request time.
                        val delayTime = baseDelay * (attempt + 1)
                        kotlinx.coroutines.delay(delayTime)
                    }

                    val result = service.tryGetPlayUrlWithEndpoint(songId, quality, actualEndpoint.baseUrl())

                    if (result.isSuccess) {
                        return result
                    } else {
                        // lastError lives on the instance, so a second invoke on the same object
                        // starts with the previous run's error still set.
                        lastError = result.exceptionOrNull()

                        // 检查是否是速率限制错误（HTTP 400）
                        if (result.exceptionOrNull()?.message?.contains("400") == true) {
                            continue
                        }
                    }

                } catch (e: kotlinx.coroutines.CancellationException) {
                    // Rethrowing cancellation ends the whole loop at once, including a pending
                    // delay, instead of counting it as a failed attempt.
                    throw e
                } catch (e: Exception) {
                    // Any other thrown exception counts as one failed attempt and retrying goes on.
                    lastError = e
                }
            }
        }

        // 所有重试都失败了，返回最后一个错误
        return Result.failure(lastError ?: Exception("获取播放URL失败"))
    }

    // 获取可用的直链接口列表
    private fun getAvailableEndpoints(): List<com.gardavel.music.network.api.KuwoMusicApi.ResourceService> {
        // The order of this list sets the rotation that index starts from.
        return listOf(
            com.gardavel.music.network.api.KuwoMusicApi.ResourceService.SVIPLXY,
            com.gardavel.music.network.api.KuwoMusicApi.ResourceService.EXPG,
            com.gardavel.music.network.api.KuwoMusicApi.ResourceService.XNYINQING,
            com.gardavel.music.network.api.KuwoMusicApi.ResourceService.TTZT2,
            com.gardavel.music.network.api.KuwoMusicApi.ResourceService.TTZT3,
            com.gardavel.music.network.api.KuwoMusicApi.ResourceService.ONVMS
        )
    }

    // 最后一次错误
    private var lastError: Throwable? = null

}
