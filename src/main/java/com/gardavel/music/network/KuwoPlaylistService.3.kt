package com.gardavel.music.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * Singleton, so these instances live once per process.
 */
object KuwoPlaylistService {
    /**
     * Keys in the response that the data classes do not declare are skipped instead of failing the
     * decode. Together with the defaults on every field, this lets partial or extended song
     * entries still parse.
     */
    val json = Json { ignoreUnknownKeys = true }
    /**
     * One client serves every request, so its connection pool and dispatcher threads are shared
     * rather than rebuilt per call.
     */
    val client: OkHttpClient = OkHttpClient()

    // A song entry in a Kuwo ranking list; every field is optional in the response.
    @Serializable
    data class KuwoRankingSong(
        val id: String = "",
        val name: String = "",
        val artist: String = "",
        @SerialName("artistid")
        val artistId: String = "",
        val album: String = "",
        @SerialName("albumid")
        val albumId: String = "",
        val pic: String = "",
        @SerialName("song_duration")
        val songDuration: Int = 0,
        val duration: Int = 0,
        val songTimeMinutes: String = "",
        val formats: String = "",
        val isListenFee: Boolean = false,
        val copyright: String = "",
        val payInfo: PayInfo? = null,
        val mp4sig1: Int = 0,
        val mp4sig2: Int = 0,
        val param: String = "",
        @SerialName("ispoint")
        val isPoint: String = "",
        @SerialName("mutiver")
        val mutiVersion: String = "",
        val pay: String = "",
        val online: String = "",
        @SerialName("rank_change")
        val rankChange: String = "",
        @SerialName("isnew")
        val isNew: String = "",
        @SerialName("highest_rank")
        val highestRank: String = "",
        val score: String = "",
        @SerialName("transsongname")
        val transSongName: String = "",
        @SerialName("aartist")
        val aArtist: String = "",
        val opay: String = "",
        val tpay: String = "",
        @SerialName("overseas_pay")
        val overseasPay: String = "",
        @SerialName("overseas_copyright")
        val overseasCopyright: String = "",
        val isRedSong: Int = 0,
        val fpay: String = "",
        @SerialName("isdownload")
        val isDownload: String = "",
        val trend: String = ""
    )
}
