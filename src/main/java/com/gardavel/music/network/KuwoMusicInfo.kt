package com.gardavel.music.network

/** 歌单头部信息 */
data class KuwoPlaylistDetail(
    val id: String,
    val title: String,
    val cover: String?,
    val songCount: Int
)

/** 歌单中的一首歌；duration 单位为秒 */
data class KuwoMusicInfo(
    val id: String,
    val name: String,
    val artist: String,
    val artistId: String,
    val album: String,
    val cover: String?,
    val duration: Int?,
    val source: Source
)

/** 歌曲来源 */
enum class Source { LOCAL, NET }

/** 推荐歌单 */
data class KuwoPlaylistInfo(
    val id: String,
    val title: String,
    val subtitle: String,
    val cover: String,
    val playCount: String,
    val songCount: Int,
    val url: String,
    val description: String,
    val tags: List<String>
)
