/*
 * Fetches chart menus, chart song lists and playlist details from a remote HTTP API and decodes
 * the JSON bodies into nested serializable data classes. Each public suspend function builds a
 * path with query parameters and passes it, with the matching serializer, to the shared get
 * helper. That helper runs the blocking OkHttp call on the IO dispatcher and returns every thrown
 * error as a failed Result. All calls share one Json instance and one OkHttpClient. Chart songs
 * decode as KuwoRankingSong and map through toKuwoSong into KuwoSong, the same type that playlist
 * details use for their song list.
 */
package com.gardavel.music.network

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

// Holds the JSON and HTTP settings and the nested song types used for importing and ranking songs.
object KuwoPlaylistService {

    /**
     * ignoreUnknownKeys lets responses carry fields that no class declares. coerceInputValues
     * turns a JSON null for a non-null property that has a default into that default, so a null
     * "pic" in KuwoSong becomes "". A null rid still fails, because rid has no default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * One client built with OkHttp defaults is reused for every request, so connections are pooled
     * and default timeouts apply.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Every field has a default, so missing keys decode as empty strings. The JSON key "rid" fills
     * id and "img" fills pic. Unlike in KuwoSong, duration is a String here.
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
     * Every field has a default, so a sparse chart entry still decodes. In toKuwoSong,
     * song_duration 0 with duration 215 gives 215, while song_duration 240 wins outright. The
     * mapping does not pass on isListenFee or payInfo, so the KuwoSong keeps isListenFee false.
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
        val rank: Int = 0,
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
        val ispoint: String = "",
        val mutiver: String = "",
        val pay: String = "",
        val online: String = "",
        @SerialName("rank_change")
        val rankChange: String = "",
        val isnew: String = "",
        @SerialName("highest_rank")
        val highestRank: String = "",
        val score: String = "",
        val transsongname: String = "",
        val aartist: String = "",
        val opay: String = "",
        val tpay: String = "",
        @SerialName("overseas_pay")
        val overseasPay: String = "",
        @SerialName("overseas_copyright")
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

    /** 酷我歌单歌曲 */
    @Serializable
    data class KuwoSong(
        val rid: String,
        val name: String,
        val artist: String,
        @SerialName("artistid") val artistId: String,
        val album: String,
        @SerialName("albumid") val albumId: String,
        val pic: String = "",
        val songTimeMinutes: String,
        val isListenFee: Boolean = false,
        val listenFee: String = "",
        val hasmv: Int = 0,
        val releaseDate: String = "",
        val duration: Int = 0,
        val playUrl: String? = null
    ) {
        // The JSON names, as the Java callers read them.
        val artistid: String get() = artistId
        val albumid: String get() = albumId
    }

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

    /**
     * No field has a default, so a body missing any of them, such as msg or tId, fails decoding
     * and get returns a failure. For example, getPlaylistDetail("123", 2, 50) requests
     * "/api/www/playlist/playListInfo?pid=123&pn=2&rn=50".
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
     * Each musiclist entry must carry rid, name, artist, artistid, album, albumid and
     * songTimeMinutes. If one entry lacks any of them, decoding of the whole response fails.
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

    /**
     * Both total and data are required. PlaylistResponse wraps this class.
     */
    @Serializable
    data class PlaylistData(
        val total: Int,
        val data: List<Playlist>
    )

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
     * id, name, sourceid, pic and info are required. The extra image fields, pubTime, source and
     * extend are nullable and default to null when absent.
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

    // ── Ranking ──────────────────────────────────────────────────────────────
    @Serializable
    data class RankingCategory(
        val id: String,
        val name: String,
        val disname: String,
        val child: List<Ranking>? = null
    )

    /** 排行榜列表 API 最外层包装 */
    @Serializable
    data class RankingListResponse(
        val id: String,
        val name: String,
        val child: List<RankingCategory>? = null
    )

    /** 排行榜详情响应 */
    @Serializable
    data class RankingDetailResponse(
        val name: String = "",
        val leader: String = "",
        val info: String = "",
        val pic: String = "",
        val pub: String = "",
        val musiclist: List<KuwoRankingSong> = emptyList()
    )

    /** One tab of the chart screen. */
    @Serializable
    data class KuwoRanking(
        val id: String = "",
        val name: String = ""
    )

    /** 排行榜列表 */
    suspend fun getRankingList(): Result<RankingListResponse> =
        get("/api/www/bang/bang/bangMenu", RankingListResponse.serializer())

    /** 歌单详情 */
    suspend fun getPlaylistDetail(playlistId: String, page: Int = 1, pageSize: Int = 100): Result<PlaylistDetailResponse> =
        get("/api/www/playlist/playListInfo?pid=$playlistId&pn=$page&rn=$pageSize", PlaylistDetailResponse.serializer())

    /** 排行榜详情 */
    suspend fun getRankingDetail(rankingId: String): Result<RankingDetailResponse> =
        get("/api/www/bang/bang/musicList?bangId=$rankingId&pn=1&rn=100", RankingDetailResponse.serializer())

    // GET apiBase + path on IO; a non-2xx status fails with "HTTP <code>".
    internal suspend fun <T> get(path: String, serializer: KSerializer<T>): Result<T> =
        withContext(Dispatchers.IO) {
            // Network IOExceptions, the HTTP status exception, serialization errors and a
            // null-body exception all become Result.failure instead of propagating.
            runCatching {
                // execute blocks the thread, which is why it runs under Dispatchers.IO. use closes
                // the response whether decoding succeeds or throws, which frees the connection.
                client.newCall(Request.Builder().url(apiBase + path).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    // The whole body is read into one string before decoding.
                    json.decodeFromString(serializer, response.body!!.string())
                }
            }
        }
}
