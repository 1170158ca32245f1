/*
 * Downloads a song from a Kuwo play link into the given directory and hands the finished file to
 * notifyDownloadCompleted on the main thread. It reads the preferred quality, resolves the play
 * URL, reads the song record once to build the file name, guesses the extension from the URL, and
 * copies the bytes into the file in 1 KB chunks. Any exception is logged, and a toast appears only
 * when the song is favorited.
 */
package com.gardavel.music.playback

import android.widget.Toast
import com.gardavel.music.AppLogger
import com.gardavel.music.network.KuwoMusicService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * 备选下载任务
 */
internal suspend fun ExoDownloadService.runFallbackDownload(
    directory: File,
    mediaId: String,
    songTitle: String,
    isFavorited: Boolean,
) {
    try {
        AppLogger.info("使用备选路径下载: ${directory.absolutePath}")
        
        // 获取配置的音质
        val preferredQuality = KuwoMusicService.getPreferredQuality(this)
        
        // 获取酷我音乐播放链接
        val playUrl = KuwoMusicService.getSongPlayUrl(mediaId, preferredQuality).getOrElse { 
            // The failure from getSongPlayUrl is rethrown so the outer catch logs it and, for
            // favorites, shows its message.
            throw Exception("获取酷我音乐播放链接失败: ${it.message}")
        }
        
        // 获取歌曲信息
        val songInfo = repository.musicDatabase.songDao.findSong(mediaId).first()
        
        // 确定文件扩展名
        val extension = when {
            // Checks run top to bottom, so a URL with both "format=mp3" and ".flac" gives "mp3"; a
            // URL matching none of them also gets "mp3".
            playUrl.contains("format=mp3") || playUrl.contains(".mp3") -> "mp3"
            playUrl.contains("format=flac") || playUrl.contains(".flac") -> "flac"
            playUrl.contains("format=aac") || playUrl.contains(".aac") -> "aac"
            playUrl.contains("format=wav") || playUrl.contains(".wav") -> "wav"
            else -> "mp3"
        }
        
        // 创建文件名
        val fileName = if (songInfo != null) {
            // For example, title "T" from album "A" with artists X and Y gives "T - X、Y - A.flac",
            // or "T - X、Y.flac" without an album. Any of \ / : * ? " < > | then turns into "_".
            val artists = songInfo.artists.joinToString("、") { it.name }
            val album = songInfo.album?.title
            "${songTitle} - ${artists}${album?.let { " - $it" } ?: ""}.${extension}".replace(Regex("[\\\\/:*?\"<>|]"), "_")
        } else {
            "酷我音乐_${mediaId}.${extension}"
        }
        
        // 创建文件
        val file = File(directory, fileName)
        
        AppLogger.info("开始下载酷我音乐: $mediaId 到 ${file.absolutePath}")
        
        // 创建连接并开始下载
        val connection = URL(playUrl).openConnection()
        connection.connect()
        
        // 获取输入流
        val inputStream = connection.getInputStream()
        // If the file cannot be opened, the input stream is closed here, because the finally below
        // only covers the copy loop.
        val outputStream = try {
            FileOutputStream(file)
        } catch (e: Exception) {
            inputStream.close()
            throw e
        }
        
        // 读取数据
        val buffer = ByteArray(1024)
        try {
            var bytesRead = 0
            
            // read returns -1 at end of stream; each pass writes only the bytesRead bytes that
            // were actually filled.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            
            AppLogger.info("酷我音乐下载完成: ${file.absolutePath}")
            
            // 在主线程处理下载完成
            withContext(Dispatchers.Main) {
                // Reached only after every byte has been written; a read or write error skips this
                // and goes to the catch.
                notifyDownloadCompleted(songTitle, file, isFavorited)
            }
        } finally {
            // 关闭流
            outputStream.close()
            inputStream.close()
        }
        
    } catch (e: Exception) {
        AppLogger.error(e, "备选路径下载失败: $mediaId")
        
        // For a song that is not favorited, a failure is only logged.
        if (isFavorited) {
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    this@runFallbackDownload,
                    "下载失败: $songTitle\n${e.message ?: "未知错误"}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
