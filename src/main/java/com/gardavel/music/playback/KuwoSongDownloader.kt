/*
 * Downloads one song by numeric ID into the configured download directory. It gets a play URL at
 * the preferred quality, names the file from the database entry if one exists, and streams the
 * bytes to disk. It then asks the manager to scan the file and returns it. All failures surface as
 * thrown exceptions from this single suspend call.
 */
package com.gardavel.music.playback

import com.gardavel.music.network.KuwoMusicService
import kotlinx.coroutines.flow.firstOrNull
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class KuwoSongDownloader(
    private val repository: OfflineDownloadManager,
    private val songId: String
) {
    suspend fun download(): File {
        // 1. 获取下载目录
        val downloadDir = repository.getDownloadDirectory()
            ?: throw IllegalStateException("未设置自定义下载路径或路径无效")

        // 2. 获取播放链接（只有纯数字 ID 才是酷我歌曲）
        if (!"^\\d+$".toRegex().matches(songId)) {
            // NotImplementedError is an Error, not an Exception, so callers that catch Exception
            // will not catch it. An empty ID also fails the regex.
            throw NotImplementedError("暂不支持下载YouTube音乐到自定义路径")
        }
        val preferredQuality = KuwoMusicService.getPreferredQuality(repository.appContext)
        val urlResult = KuwoMusicService.getSongPlayUrl(songId, preferredQuality)
        // Only the original message is kept; the cause is not attached to the new exception.
        val playUrl = urlResult.getOrElse { throw Exception("获取酷我音乐播放链接失败: ${it.message}") }

        // 3. 获取歌曲信息（尝试从数据库获取，如果不存在则使用默认）
        val songEntity = repository.musicDatabase.songDao.observeSong(songId).firstOrNull()

        // 4. 准备文件
        // 尝试确定扩展名
        val extension = when {
            // Checks run in order and the first match wins, so a URL containing both ".mp3" and
            // "format=flac" gets mp3. An unmatched URL falls back to mp3.
            playUrl.contains("format=mp3") || playUrl.contains(".mp3") -> "mp3"
            playUrl.contains("format=flac") || playUrl.contains(".flac") -> "flac"
            playUrl.contains("format=aac") || playUrl.contains(".aac") -> "aac"
            playUrl.contains("format=wav") || playUrl.contains(".wav") -> "wav"
            else -> "mp3"
        }
        
        val fileName = if (songEntity != null) {
            val rawName = "${songEntity.song.title} - ${songEntity.artists.joinToString("、") { it.name }}.$extension"
            // 简单的文件名合法化
            rawName.replace("[\\\\/:*?\"<>|]".toRegex(), "_")
        } else {
            "酷我音乐_$songId.$extension"
        }

        val targetFile = File(downloadDir, fileName)

        // 5. 下载文件
        timber.log.a.a.log("开始下载酷我音乐: $songId 到 ${targetFile.absolutePath}")
        
        val url = URL(playUrl)
        val connection = url.openConnection()
        connection.connect()
        val input = connection.getInputStream()
        // If opening the output fails, the input is closed here, because the finally below has not
        // been entered yet. An existing file with the same name is truncated and overwritten.
        val output = try { FileOutputStream(targetFile) } catch (e: Throwable) { input.close(); throw e }
        
        try {
            val buffer = ByteArray(1024)
            var bytesRead = 0
            // read returns -1 at end of stream, and only bytesRead bytes are written, so a short
            // final read is not padded.
            while (input.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }
            
            timber.log.a.a.log("酷我音乐下载完成: ${targetFile.absolutePath}")
            
            // 扫描媒体文件
            val mimeType = when(extension.lowercase()) {
                "mp3" -> "audio/mpeg"
                "flac" -> "audio/flac"
                "aac" -> "audio/aac"
                "wav" -> "audio/wav"
                else -> null
            }
            repository.scanMediaFile(targetFile, mimeType)
            
            // The map is only logged; callers receive just the file.
            val downloadInfo = mapOf(
                "id" to songId,
                "title" to (songEntity?.song?.title ?: "未知歌曲"),
                "artists" to (songEntity?.artists?.joinToString("、") { it.name } ?: "未知艺术家"),
                "path" to targetFile.absolutePath,
                "size" to targetFile.length(),
                "timestamp" to System.currentTimeMillis()
            )
            timber.log.a.a.log("下载信息: $downloadInfo")
            
            return targetFile
            
        } finally {
            output.close()
            input.close()
        }
    }
}
