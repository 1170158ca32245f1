/*
 * Fetches one page of recommended playlists from KuwoMusicApi and copies each entry into
 * KuwoPlaylistInfo, field by field. The category ID is fixed here, so only page and pageSize vary
 * the request between calls. A successful response with no payload gives an empty list. A failed
 * response or a thrown exception becomes Result.failure with a prefixed message, and the exception
 * is logged.
 */
package com.gardavel.music.network

import com.gardavel.music.network.api.KuwoMusicApi
import timber.log.Timber

/**
 * 获取酷我音乐推荐歌单列表
 * 使用默认分类ID获取
 */
internal class KuwoRecommendedPlaylistsBlock(
    private val page: Int,
    private val pageSize: Int,
    private val tag: String
) {
    /**
     * 获取推荐歌单列表
     * @return 歌单列表
     */
    suspend operator fun invoke(): Result<List<KuwoPlaylistInfo>> {
        return try {
            // 默认分类ID：4表示那些年的经典好歌
            val defaultCategoryId = "4"
            
            // page and pageSize are passed through as given; no offset is computed here, unlike
            // CategoryApiService.
            val response = KuwoMusicApi.getRecommendedPlaylists(
                page = page,
                pageSize = pageSize,
                categoryId = defaultCategoryId
            )
            
            if (response.isSuccess) {
                // All nine fields are copied one to one, with no defaults or fixes applied.
                val playlists = response.getOrNull()?.map { playlistInfo ->
                    KuwoPlaylistInfo(
                        id = playlistInfo.id,
                        title = playlistInfo.title,
                        subtitle = playlistInfo.subtitle,
                        cover = playlistInfo.cover,
                        playCount = playlistInfo.playCount,
                        songCount = playlistInfo.songCount,
                        url = playlistInfo.url,
                        description = playlistInfo.description,
                        tags = playlistInfo.tags
                    )
                } ?: emptyList()
                
                Result.success(playlists)
            } else {
                Result.failure(Exception("获取推荐歌单失败: ${response.exceptionOrNull()?.message}"))
            }
        } catch (e: Exception) {
            Timber.e(e, "获取推荐歌单异常")
            Result.failure(Exception("获取推荐歌单异常: ${e.message}"))
        }
    }
}
