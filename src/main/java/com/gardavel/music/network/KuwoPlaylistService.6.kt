package com.gardavel.music.network

import com.gardavel.music.extensions.configureJson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient as E

object KuwoPlaylistService {
    val json = Json { configureJson(this) }

    val client: E = E()

    /**
     * Every field is required and has no default, so a response missing any key fails to decode.
     */
    @Serializable
    data class PlaylistDetailResponse(
        val code: Int,
        val data: PlaylistDetail,
        val msg: String,
        val profileId: String,
        val reqId: String,
        val tId: String
    )

    /**
     * The JSON keys songnum and musiclist map to songCount and musicList.
     */
    @Serializable
    data class PlaylistDetail(
        val id: String,
        val info: String,
        val img: String,
        val name: String,
        val listencnt: String,
        @SerialName("songnum") val songCount: Int,
        @SerialName("musiclist") val musicList: List<KuwoSong>
    )

    @Serializable
    data class PlaylistData(
        val total: Int,
        val data: List<Playlist>
    )

}
