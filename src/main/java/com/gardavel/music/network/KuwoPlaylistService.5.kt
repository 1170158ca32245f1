package com.gardavel.music.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Playlist's id, img, name, listencnt and info have no defaults, so decoding fails if any is
 * missing; every other field falls back to empty or zero.
 */
class KuwoPlaylistService(private val client: HttpClient) {
    // === PayInfo ===
    @Serializable
    data class PayInfo(
        val play: String = "",
        val download: String = "",
        @SerialName("local_encrypt") val localEncrypt: String = "",
        val cannotDownload: String = "",
        val cannotOnlinePlay: String = "",
        @SerialName("listen_fragment") val listenFragment: String = "",
    )

    // === Playlist ===
    @Serializable
    data class Playlist(
        val id: String,
        val img: String,
        val name: String,
        val listencnt: String,
        val info: String,
        @SerialName("uname") val userName: String = "",
        val source: String = "",
        @SerialName("songnum") val songCount: Int = 0,
    )

}
