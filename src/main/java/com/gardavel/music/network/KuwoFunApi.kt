/*
 * Fetches a whole playlist for import in one call: page 1 with up to 1000 songs.
 */
package com.gardavel.music.network

import com.gardavel.music.network.api.EnhancedApiService

/**
 * 在线歌单导入用的接口：一次取整个歌单
 */
object KuwoFunApi {
    suspend fun getPlaylistDetail(playlistId: String): Result<Pair<KuwoPlaylistDetail, List<KuwoMusicInfo>>> =
        EnhancedApiService.getPlaylistSinglePage(playlistId, 1, 1000)
}
