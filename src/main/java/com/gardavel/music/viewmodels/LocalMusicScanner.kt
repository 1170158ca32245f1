/*
 * Collects local audio entries in three stages: a MediaStore query on external storage, one on
 * internal storage, then a walk of the file system from a chosen root. All results go into one
 * list, and progress text is written to repository._progress. The list is then deduplicated by id
 * and sorted by lowercase title.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import android.provider.MediaStore
import com.gardavel.music.AppLogger
import java.io.File

internal class LocalMusicScanner(
    private val repository: LocalMusicRepository,
    private val context: Context,
) {
    suspend fun scan(): List<ChartItemModel> {
        val list = ArrayList<ChartItemModel>()
        AppLogger.info("开始扫描本地音乐文件...")

        AppLogger.info("使用MediaStore扫描...")
        // Both MediaStore queries receive this same projection and the same list.
        val mediaProjection =
            arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.ALBUM_ID,
            )
        // This call has no try, so a failure here aborts the whole scan and reaches
        // LocalMusicScanTask's catch.
        repository.queryMediaStore(
            context,
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            mediaProjection,
            list,
        )

        try {
            // An internal storage failure is only logged; the scan continues with the external
            // results.
            repository.queryMediaStore(
                context,
                MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                mediaProjection,
                list,
            )
        } catch (e: Exception) {
            AppLogger.warn(e, "Failed to scan internal storage")
        }

        AppLogger.info("MediaStore扫描完成，找到 ${list.size} 首音乐")

        AppLogger.info("手动扫描文件系统...")
        repository._progress.value = "扫描文件系统..."

        val audioExtensions = setOf("mp3", "m4a", "aac", "ogg", "wav", "flac", "wma", "opus")
        // The set holds the data field of the MediaStore results and is built once, before the
        // walk starts, then passed to scanDirectory.
        val existingIds = list.map { it.data }.toSet()
        val rootDirs = mutableListOf<File>()

        val sdcardRoot = File("/sdcard")
        // /sdcard is preferred; the fallbacks are checked only when it is unusable.
        if (sdcardRoot.exists() && sdcardRoot.isDirectory && sdcardRoot.canRead()) {
            rootDirs.add(sdcardRoot)
            AppLogger.info("添加扫描根目录: ${sdcardRoot.absolutePath}")
        }

        if (rootDirs.isEmpty()) {
            // Every readable fallback is added, so if both /storage/emulated/0 and /mnt/sdcard are
            // readable, both are walked.
            listOf("/storage/emulated/0", "/storage/sdcard0", "/mnt/sdcard").forEach { path ->
                val dir = File(path)
                if (dir.exists() && dir.isDirectory && dir.canRead()) {
                    rootDirs.add(dir)
                    AppLogger.info("添加备用扫描根目录: ${dir.absolutePath}")
                }
            }
        }

        rootDirs.forEach { rootDir ->
            if (rootDir.exists() && rootDir.isDirectory && rootDir.canRead()) {
                repository._progress.value = "扫描: ${rootDir.name}"
                AppLogger.info("扫描存储根目录: ${rootDir.absolutePath}")
                // A failing root is logged, and the loop moves on to the next root.
                try {
                    AppLogger.info("开始扫描根目录: ${rootDir.absolutePath}")
                    repository.scanDirectory(rootDir, audioExtensions, existingIds, list, 0)
                } catch (e: Exception) {
                    AppLogger.warn(e, "扫描根目录失败: ${rootDir.absolutePath}")
                }
            }
        }

        repository._progress.value = "扫描完成"
        AppLogger.info("文件系统扫描完成，总共找到 ${list.size} 首音乐")

        // distinctBy keeps the first entry for each id, so MediaStore entries win over walked
        // files that share an id.
        val uniqueList = list.distinctBy { it.id }
        // Key 3 compares lowercase titles, so "apple" sorts before "Banana". sortedWith is stable,
        // so equal titles keep their order from deduplication.
        val sorted = uniqueList.sortedWith(SortComparator(3))
        AppLogger.info("扫描完成，共找到 ${sorted.size} 首音乐")
        return sorted
    }
}
