package com.gardavel.music.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

// Holds the JSON and HTTP settings and the nested song types used for importing and ranking songs.
object KuwoPlaylistService {

    /**
     * Unknown keys are skipped, so extra fields in a response do not make decoding throw; only the
     * declared properties are read.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * One client with default builder settings is shared by everything in this object.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Every field defaults to an empty string, so a missing key decodes to "" instead of failing.
     * The JSON key "rid" fills id and "img" fills pic.
     */
    @Serializable
    data class ImportSong(
        @SerialName("rid") val id: String = "",
        val name: String = "",
        val artist: String = "",
        val album: String = "",
        val duration: String = "",
        @SerialName("img") val pic: String = ""
    )

    /**
     * All fields have defaults, so partial entries still decode. In toKuwoSong, songDuration 0
     * with duration 215 gives 215, while songDuration 240 wins over any duration.
     */
    @Serializable
    data class KuwoRankingSong(
        val id: String = "",
        val name: String = "",
        val artist: String = "",
        val artistid: String = "",
        val album: String = "",
        val albumid: String = "",
        val pic: String = "",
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
        val isRedSong: Int = 0,
        val fpay: String = "",
        val isdownload: String = "",
        val trend: String = ""
    ) {
        // Prefers songDuration and falls back to duration when it is not positive.
        fun toKuwoSong(): KuwoSong = KuwoSong(
            rid = id,
            name = name,
            artist = artist,
            artistId = artistid,
            album = album,
            albumId = albumid,
            pic = pic,
            songTimeMinutes = songTimeMinutes,
            duration = songDuration.takeIf { it > 0 } ?: duration
        )
    }

}
