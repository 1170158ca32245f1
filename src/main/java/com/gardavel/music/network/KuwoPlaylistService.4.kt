package com.gardavel.music.network

import kotlinx.serialization.Serializable

/**
 * 酷我歌单服务
 */
object KuwoPlaylistService {

    /** 酷我歌单歌曲 */
    @Serializable
    data class KuwoSong(
        val rid: String,
        val name: String,
        val artist: String,
        val artistid: String,
        val album: String,
        val albumid: String,
        val pic: String,
        val songTimeMinutes: String,
        val isListenFee: Boolean = false,
        val hasmv: Int = 0,
        val releaseDate: String = "",
        val duration: Int = 0,
        val playUrl: String? = null
    )
}
