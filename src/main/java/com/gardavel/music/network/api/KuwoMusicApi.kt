/*
 * Maps the playlist service's ranking and category playlist responses to app models, and names the
 * resolver endpoints, all addressed under apiBase.
 */
package com.gardavel.music.network.api

import com.gardavel.music.network.KuwoPlaylistInfo
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.network.KuwoRankingItem
import com.gardavel.music.network.apiBase

/**
 * 酷我音乐接口：排行榜、分类歌单和播放直链接口
 */
object KuwoMusicApi {

    /** 排行榜列表，展平成一层 */
    suspend fun getRankingList(): Result<List<KuwoRankingItem>> =
        KuwoPlaylistService.getRankingList().map { response ->
            response.child.orEmpty().flatMap { it.child.orEmpty() }.map {
                // Missing child lists count as empty; a missing pubTime becomes an empty string.
                KuwoRankingItem(it.sourceid, it.name, it.info, it.pic, it.pubTime ?: "")
            }
        }

    /** 分类下的歌单 */
    suspend fun getRecommendedPlaylists(page: Int, pageSize: Int, categoryId: String = "4"): Result<List<KuwoPlaylistInfo>> =
        KuwoPlaylistService.get(
            "/api/www/classify/playlist/getTagPlayList?id=$categoryId&pn=$page&rn=$pageSize",
            KuwoPlaylistService.PlaylistResponse.serializer()
        ).map { response ->
            response.data.data.map {
                // The uploader's name serves as subtitle, the detail link is built from apiBase
                // and the id, and tags stay empty.
                KuwoPlaylistInfo(it.id, it.name, it.userName, it.img, it.listencnt, it.songCount, "$apiBase/playlist_detail/${it.id}", it.info, emptyList())
            }
        }

    /** 播放直链接口；全部在 apiBase 下 */
    enum class ResourceService(private val path: String) {
        SVIPLXY("sviplxy"),
        EXPG("expg"),
        XNYINQING("xnyinqing"),
        TTZT2("ttzt2"),
        TTZT3("ttzt3"),
        ONVMS("onvms");

        fun baseUrl(): String = "$apiBase/resolve/$path"
    }
}
