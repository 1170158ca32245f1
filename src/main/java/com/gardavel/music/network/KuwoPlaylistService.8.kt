package com.gardavel.music.network

import kotlinx.serialization.Serializable

/**
 * Serializable ranking models. Missing child keys decode to null, missing detail fields decode to
 * empty values, but absent id or name fails decoding.
 */
object KuwoPlaylistService {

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
}
