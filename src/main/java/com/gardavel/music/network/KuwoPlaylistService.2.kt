package com.gardavel.music.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient as E

object KuwoPlaylistService {

    private val json = Json {
        // Responses carry more keys than KuwoRankingSong models; without this, decoding throws on
        // the first unknown key.
        ignoreUnknownKeys = true
        // A null in a non-nullable field takes the declared default instead of failing, so "rank":
        // null decodes as 0.
        coerceInputValues = true
    }

    /**
     * Built once, on first access to this object, and shared by every request.
     */
    private val client: E = initOkHttpClient()

    /** One song entry of a Kuwo ranking list; every field falls back to an empty default. */
    @Serializable
    data class KuwoRankingSong(
        val id: String = "",
        val name: String = "",
        val artist: String = "",
        val artistid: String = "",
        val album: String = "",
        val albumid: String = "",
        val pic: String = "",
        val rank: Int = 0,
        val songDuration: Int = 0,
        val songTimeMinutes: String = "",
        val formats: String = "",
        val isRedSong: Boolean = false,
        val copyright: String = "",
        val payInfo: PayInfo? = null,
        val duration2: Int = 0,
        val duration3: Int = 0,
        val param: String = "",
        val ispoint: String = "",
        val mutiver: String = "",
        val pay: String = "",
        val online: String = "",
        val rankChange: String = "",
        val isnew: String = "",
        val highestRank: String = "",
        val score: String = "",
        val transsongname: String = "",
        val aartist: String = "",
        val opay: String = "",
        val tpay: String = "",
        val overseasPay: String = "",
        val overseasCopyright: String = "",
        val fee: Int = 0,
        val fpay: String = "",
        val isdownload: String = "",
        val trend: String = ""
    )

}
