/*
 * Fetches one page of a playlist and maps the response to its header and songs, passing on the
 * service's failure as is.
 */
package com.gardavel.music.network.api

import com.gardavel.music.network.KuwoMusicInfo
import com.gardavel.music.network.KuwoPlaylistDetail
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.network.Source

/**
 * 歌单按页获取
 */
object EnhancedApiService {

    suspend fun getPlaylistSinglePage(playlistId: String, page: Int, pageSize: Int): Result<Pair<KuwoPlaylistDetail, List<KuwoMusicInfo>>> =
        KuwoPlaylistService.getPlaylistDetail(playlistId, page, pageSize).map { response ->
            val detail = response.data
            // An empty image string becomes a null cover.
            KuwoPlaylistDetail(detail.id, detail.name, detail.img.ifEmpty { null }, detail.songCount) to detail.musicList.map {
                // Every song is marked as coming from the network (Source.NET).
                KuwoMusicInfo(it.rid, it.name, it.artist, it.artistId, it.album, it.pic.ifEmpty { null }, it.duration, Source.NET)
            }
        }
}
