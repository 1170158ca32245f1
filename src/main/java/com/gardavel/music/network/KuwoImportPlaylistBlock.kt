/*
 * Fetches a playlist's detail and song list through KuwoFunApi and returns the number of songs as
 * the import count; the code here passes on only that count.
 */
package com.gardavel.music.network

import timber.log.Timber

/**
 * 从在线歌单导入到本地歌单
 */
internal class KuwoImportPlaylistBlock(
    private val playlistId: String
) {
    /**
     * 导入歌单到本地
     */
    suspend operator fun invoke(): Result<Int> {
        return try {
            val playlistDetailResult = KuwoFunApi.getPlaylistDetail(playlistId)
            var count = 0
            
            // fold is inline, so the return inside onFailure exits invoke directly with the
            // wrapped message. On success count becomes the song list size, so an empty playlist
            // still succeeds with 0.
            playlistDetailResult.fold(
                onSuccess = { (playlist, songs) ->
                    // 返回歌曲数量，表示导入成功
                    count = songs.size
                },
                onFailure = { return Result.failure(Exception("导入失败: ${it.message}")) }
            )
            
            Result.success(count)
        } catch (e: Exception) {
            Timber.e(e, "导入在线歌单到本地异常")
            Result.failure(Exception("导入失败: ${e.message}"))
        }
    }
}
