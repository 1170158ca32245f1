/*
 * Fetches the ranking list from KuwoMusicApi and copies each entry field by field into
 * KuwoRankingItem, the serializable type declared below. A successful response with no payload
 * yields an empty list. A failed response or a thrown exception becomes Result.failure with a
 * prefixed message. KuwoRankingItem's fields have no defaults, so decoding it requires all five
 * keys.
 */
package com.gardavel.music.network

import com.gardavel.music.network.api.KuwoMusicApi
import kotlinx.serialization.Serializable
import timber.log.Timber

/**
 * 获取酷我音乐排行榜列表
 */
internal class KuwoRankingListBlock {
    
    /**
     * 获取排行榜列表
     * @return 排行榜列表
     */
    suspend operator fun invoke(): Result<List<KuwoRankingItem>> {
        return try {
            val response = KuwoMusicApi.getRankingList()
            if (response.isSuccess) {
                // getOrNull returning null gives an empty list rather than a failure.
                val rankingItems = response.getOrNull()?.map { rankingInfo ->
                    KuwoRankingItem(
                        id = rankingInfo.id,
                        name = rankingInfo.name,
                        description = rankingInfo.description,
                        coverImg = rankingInfo.coverImg,
                        updateFrequency = rankingInfo.updateFrequency
                    )
                } ?: emptyList()
                Result.success(rankingItems)
            } else {
                Result.failure(Exception("获取排行榜列表失败: ${response.exceptionOrNull()?.message}"))
            }
        } catch (e: Exception) {
            Timber.e(e, "获取排行榜列表异常")
            Result.failure(Exception("获取排行榜列表异常: ${e.message}"))
        }
    }
}

/**
 * 排行榜项目数据类
 */
@Serializable
data class KuwoRankingItem(
    val id: String,
    val name: String,
    val description: String,
    val coverImg: String,
    val updateFrequency: String
)
