/*
 * Helpers for starting song downloads and for deciding whether storage permission is still
 * missing. startDownload records the song through a database transaction first. It then picks a
 * download path by whether the id is all digits, the same test that isNumericId applies.
 */
package com.gardavel.music.utils

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadRequest
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.SongDbTransaction
import com.gardavel.music.ui.utils.ContextUtils

object DownloadUtils {

    /**
     * 检查歌曲ID是否为纯数字
     */
    @JvmStatic
    fun isNumericId(songId: String): Boolean {
        // The whole string must be ASCII digits: "12345" gives true, while "abc123" and the empty
        // string give false.
        return songId.matches("^\\d+$".toRegex())
    }

    /**
     * 检查歌曲列表中是否有纯数字ID的歌曲
     * @return true 表示列表中有纯数字ID的歌曲
     */
    @JvmStatic
    fun hasNumericId(songs: ArrayList<MediaMetadata>): Boolean {
        // Stops at the first numeric id, and an empty list gives false.
        return songs.any { isNumericId(it.id) }
    }

    /**
     * 启动单首歌曲下载
     */
    @JvmStatic
    fun startDownload(
        context: Context,
        database: com.gardavel.music.db.MusicDatabase,
        song: MediaMetadata,
    ) {
        android.widget.Toast.makeText(context, "正在下载: ${song.title}", android.widget.Toast.LENGTH_SHORT).show()
        database.transaction(
            SongDbTransaction(
                song,
                10
            )
        )
        // All-digit ids go to the service's own addDownload. Any other id is treated as a URI and
        // sent as a Media3 download request.
        if (song.id.matches("^\\d+$".toRegex())) {
            com.gardavel.music.playback.ExoDownloadService.addDownload(
                context,
                song.id,
                song.title,
                true
            )
        } else {
            // The id serves as request id, URI and cache key, and the title travels as the request
            // data in UTF-8 bytes.
            val downloadRequest = DownloadRequest
                .Builder(song.id, Uri.parse(song.id))
                .setCustomCacheKey(song.id)
                .setData(song.title.toByteArray())
                .build()
            androidx.media3.exoplayer.offline.DownloadService.sendAddDownload(
                context, com.gardavel.music.playback.ExoDownloadService::class.java,
                downloadRequest, false
            )
        }
    }

    /**
     * 检查是否需要请求存储权限
     * @return true 表示需要权限但尚未授予
     */
    @JvmStatic
    fun needsStoragePermission(context: Context): Boolean {
        // 1. 检查用户开关
        if (!context.dataStore.get(PreferenceKeys.RequestStoragePermissionKey, true)) {
            // A false preference means the prompt is switched off, so no permission is reported as
            // needed. True is passed as the default.
            return false
        }

        // 2. 检查系统权限
        val hasPermission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // From Android 11 the check is for all-files access; older versions check the
            // WRITE_EXTERNAL_STORAGE runtime permission.
            android.os.Environment.isExternalStorageManager()
        } else {
            ContextUtils.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }

        return !hasPermission
    }
}
