/*
 * Loads one page of a playlist through EnhancedApiService and patches each returned song before
 * passing the list on. A missing cover falls back to the playlist's cover, and then to an empty
 * string. A null or zero duration on a LOCAL or NET song becomes 180 seconds. Failures reported by
 * the service and exceptions thrown while loading both come back as Result.failure with a prefixed
 * message.
 */
package com.gardavel.music.network

import timber.log.Timber

/**
 * 获取酷我歌单详情及歌曲列表
 */
internal class KuwoPlaylistDetailBlock(
    private val playlistId: String,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * 获取歌单详情及歌曲列表
     * @return 歌单详情和歌曲列表
     */
    suspend operator fun invoke(): Result<Pair<KuwoPlaylistDetail, List<KuwoMusicInfo>>> {
        return try {
            Timber.i("开始获取歌单详情（优化版本，单页面加载），歌单ID: $playlistId, 页码: $page, 每页数量: $pageSize")
            
            // 使用EnhancedApiService的单页面获取方法
            val result = com.gardavel.music.network.api.EnhancedApiService.getPlaylistSinglePage(playlistId, page, pageSize)
            
            // fold returns whichever Result its branch builds, so this expression is invoke's
            // result. After mapping, every song's cover is non-null.
            result.fold(
                onSuccess = { (detail, songs) ->
                    Timber.i("歌单详情获取成功，标题: ${detail.title}, 歌曲数量: ${songs.size}")
                    
                    // 修复时长和封面
                    val fixedSongs = songs.map { song ->
                        song.copy(
                            // 修复封面缺失问题：使用歌单封面
                            cover = song.cover ?: detail.cover ?: "",
                            // 修复时长缺失问题：确保时长不为null且不为0（包括LOCAL和NET来源）
                            duration = if ((song.duration == 0 || song.duration == null) && (song.source == Source.LOCAL || song.source == Source.NET)) {
                                // Example: a NET song with duration null or 0 gets 180. A song
                                // from any other source keeps its 0 or null.
                                Timber.d("歌单加载时修复时长问题: ${song.name} (${song.source}) - duration: ${song.duration} -> 180")
                                180 // 默认时长：3分钟（单位：秒）
                            } else {
                                song.duration
                            }
                        )
                    }
                    
                    Result.success(Pair(detail, fixedSongs))
                },
                onFailure = { error ->
                    Timber.e(error, "获取歌单详情异常")
                    Result.failure(Exception("获取歌单详情异常: ${error.message}"))
                }
            )
        } catch (e: Exception) {
            Timber.e(e, "获取歌单详情异常")
            Result.failure(Exception("获取歌单详情异常: ${e.message}"))
        }
    }

}
