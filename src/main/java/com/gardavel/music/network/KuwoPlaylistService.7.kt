package com.gardavel.music.network

import kotlinx.serialization.Serializable

object KuwoPlaylistService {

    /**
     * 酷我歌单列表响应
     */
    @Serializable
    data class PlaylistResponse(
        val code: Int,
        val data: PlaylistData,
        val msg: String,
        val profileId: String,
        val reqId: String,
        val tId: String
    )

    /**
     * Fields without defaults must be present in the JSON or decoding fails; fields defaulting to
     * null may be missing.
     */
    @Serializable
    data class Ranking(
        val id: String,
        val name: String,
        val sourceid: String,
        val pic: String,
        val pic2: String? = null,
        val pic5: String? = null,
        val info: String,
        val pubTime: String? = null,
        val source: String? = null,
        val extend: String? = null
    )

}
