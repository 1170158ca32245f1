/*
 * Owns the Media3 download pipeline and the copying of cached songs into a music folder the user
 * can see. At construction it builds a DownloadManager that reads through the player cache, seeds
 * downloadsState from the persisted download index and only then attaches the state listener, so
 * getDownload can expose a per-id Flow. prepareDownloadFile, which CustomPathDownloadTask calls,
 * looks up the song, picks a folder through getDownloadDirectory, copies bytes out of playerCache
 * and asks the media scanner to index the result. getDownloadDirectories feeds
 * calculateDownloadedSize and clearDownloads, which walk those folders for audio files by
 * extension.
 */
package com.gardavel.music.playback

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import com.gardavel.innertube.InnerTube
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.ui.utils.ContextUtils.checkSelfPermission as checkPermissionCompat
import com.gardavel.music.utils.getDataStore2
import com.gardavel.music.utils.writePreference
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import timber.log.Timber

class OfflineDownloadManager(
    val appContext: Context,
    val musicDatabase: MusicDatabase,
    databaseProvider: StandaloneDatabaseProvider,
    downloadCache: SimpleCache,
    private val playerCache: SimpleCache,
) {
    /**
     * The non-null assertion makes construction throw if the system returns no
     * ConnectivityManager.
     */
    private val connectivityManager =
        ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)!!
    private val audioQuality get() = com.gardavel.music.network.KuwoMusicService.getPreferredQuality(appContext)
    /**
     * Maps a request's cache key to a stream URL, which the resolving data source below puts in
     * place of the request's URI.
     */
    private val songUrlCache = HashMap<String, String>()
    val notificationHelper = DownloadNotificationHelper(appContext, "download")
    val downloadsState = MutableStateFlow<Map<String, Download>>(emptyMap())

    val downloadManager: DownloadManager = run {
        // Downloads read through the player cache first and reach the network over OkHttp with the
        // InnerTube client's proxy, so bytes already cached during playback are not fetched again.
        val upstreamFactory = CacheDataSource.Factory()
            .setCache(playerCache)
            .setUpstreamDataSourceFactory(
                OkHttpDataSource.Factory(
                    OkHttpClient.Builder()
                        .proxy(InnerTube.client.proxy)
                        .build()
                )
            )
        // Points the request at a stream URL already resolved for the media id, if any
        val dataSourceFactory = ResolvingDataSource.Factory(upstreamFactory) { dataSpec ->
            val resolvedUrl = dataSpec.key?.let { songUrlCache[it] }
            // A request whose key is null or missing from songUrlCache passes through unchanged.
            if (resolvedUrl != null) dataSpec.withUri(Uri.parse(resolvedUrl)) else dataSpec
        }

        // This executor runs each task directly on the calling thread instead of handing it to a
        // pool.
        DownloadManager(
            appContext,
            databaseProvider,
            downloadCache,
            dataSourceFactory,
            Executor(Runnable::run),
        ).apply {
            // At most three downloads run at once; any further ones wait in the queue.
            maxParallelDownloads = 3
            addListener(DownloadFailureNotifier(appContext, notificationHelper))
        }
    }.also { manager ->
        val initialDownloads = mutableMapOf<String, Download>()
        // use closes the cursor even if reading throws; entries are keyed by request id, so a
        // repeated id keeps the last row read.
        manager.downloadIndex.getDownloads().use { downloadCursor ->
            while (downloadCursor.moveToNext()) {
                initialDownloads[downloadCursor.download.request.id] = downloadCursor.download
            }
        }
        // The state is seeded from the stored index before the listener is attached, so the flow
        // starts with the persisted downloads instead of an empty map.
        downloadsState.value = initialDownloads
        manager.addListener(DownloadStateListener(this))
    }

    /**
     * Returns the written file on success; any exception raised below, including a missing song or
     * folder, becomes a failed Result instead of propagating.
     */
    suspend fun prepareDownloadFile(mediaId: String): Result<File> = runCatching {
        withContext(Dispatchers.IO) {
                val dbSong = musicDatabase.getSongById(mediaId)
                if (dbSong == null) {
                    throw IOException("\u6570\u636e\u5e93\u4e2d\u672a\u627e\u5230\u6b4c\u66f2: $mediaId")
                }
                val song = dbSong.toMediaMetadata()
                // Null means the custom path is switched off, or neither the custom folder nor the
                // fallback folder is writable.
                val downloadDirectory = getDownloadDirectory()
                if (downloadDirectory == null) {
                    throw IOException("\u4e0b\u8f7d\u76ee\u5f55\u4e0d\u53ef\u7528")
                }
                // DownloadPathPolicy decides the file name and any subfolders; missing parent
                // folders are created here, and failing to create them aborts the copy.
                val targetFile = DownloadPathPolicy.buildTargetFile(downloadDirectory, song, mediaId)
                targetFile.parentFile?.let { parentDir ->
                    if (!parentDir.exists() && !parentDir.mkdirs()) {
                        throw IOException("\u5185\u90e8\u5931\u8d25: \u65e0\u6cd5\u521b\u5efa\u76ee\u5f55")
                    }
                }

                // After a cache error, reads bypass the cache instead of failing and go upstream
                // through DefaultDataSource, which also serves non-HTTP URIs such as files and
                // content URIs.
                val cacheSource = CacheDataSource.Factory()
                    .setCache(playerCache)
                    .setUpstreamDataSourceFactory(
                        DefaultDataSource.Factory(
                            appContext,
                            OkHttpDataSource.Factory(
                                OkHttpClient.Builder().proxy(InnerTube.client.proxy).build()
                            )
                        )
                    )
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

                // The copy is attempted when the cache holds at least one span under this media
                // id; with none, the method fails at once and nothing is written to the target
                // file.
                val cacheSpans = playerCache.getCachedSpans(mediaId)
                val isFullyCached = cacheSpans.isNotEmpty()

                if (isFullyCached) {
                    try {
                        FileOutputStream(targetFile).use { fileOut ->
                            val dataSource = cacheSource.createDataSource()
                            // The DataSpec has no explicit key, so the cache key defaults to this
                            // URI string, which here is the song id.
                            val dataSpec = DataSpec(Uri.parse(dbSong.song.id))

                            try {
                                dataSource.open(dataSpec)
                                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                                var bytesRead: Int
                                // Reads in chunks of DEFAULT_BUFFER_SIZE (8 KiB in Kotlin) until
                                // end of input; the also block keeps the count, so each write
                                // covers only the bytes actually read.
                                while (dataSource.read(buffer, 0, buffer.size).also { bytesRead = it } != C.RESULT_END_OF_INPUT) {
                                    fileOut.write(buffer, 0, bytesRead)
                                }
                            } finally {
                                // finally releases the data source even when open or read throws;
                                // the output stream itself is closed by the outer use.
                                dataSource.close()
                            }
                        }
                    } catch (copyEx: Exception) {
                        Timber.d(copyEx, "\u4ece\u7f13\u5b58\u590d\u5236\u5931\u8d25: mediaId=$mediaId")
                        // The partial file is removed before rethrowing, so a failed copy leaves
                        // no truncated audio behind.
                        if (targetFile.exists()) targetFile.delete()
                        throw IOException("\u5185\u90e8\u5931\u8d25: \u590d\u5236\u7f13\u5b58\u6587\u4ef6\u5931\u8d25", copyEx)
                    }
                } else {
                    throw IOException("\u5185\u90e8\u5931\u8d25: \u672c\u5730\u7f13\u5b58\u4e3a\u7a7a\uff0c\u8bf7\u5148\u6bcf\u9996\u64cd\u4f5c")
                }

                // An empty result also counts as failure, for example a source that reported end
                // of input before writing any byte; the zero-length file is deleted.
                if (!targetFile.exists() || targetFile.length() == 0L) {
                    if (targetFile.exists()) targetFile.delete()
                    throw IOException("\u5185\u90e8\u5931\u8d25: \u6d41\u6307\u5411\u7a7a\u6216\u6ca1\u6709\u5199\u5165\u6587\u4ef6")
                }
                // Passing null lets scanMediaFile infer the MIME type from the file extension.
                scanMediaFile(targetFile, null)
                return@withContext targetFile
            }
        }

    /**
     * Emits null until the id appears in downloadsState, and emits again each time the map is
     * replaced.
     */
    fun getDownload(mediaId: String): Flow<Download?> = downloadsState.map { downloads ->
        downloads[mediaId]
    }

    fun scanMediaFile(file: File, mimeType: String?) {
        try {
            // The MIME type falls back from the given value to an extension lookup and then to
            // audio/mpeg; for example "Song.FLAC" is looked up as "flac", and an unknown extension
            // ends up as audio/mpeg.
            val finalMimeType = mimeType 
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
                ?: MimeTypes.AUDIO_MPEG
            Timber.d("\u89e6\u53d1\u5a92\u4f53\u626b\u63cf: ${file.absolutePath}, mime=$finalMimeType")
            // The scan runs asynchronously with no completion callback; a failure to start it is
            // only logged.
            MediaScannerConnection.scanFile(
                appContext,
                arrayOf(file.absolutePath),
                arrayOf(finalMimeType),
                null,
            )
        } catch (e: Exception) {
            Timber.d(e, "\u89e6\u53d1\u5a92\u4f53\u626b\u63cf\u5931\u8d25: ${file.absolutePath}")
        }
    }

    /**
     * Lists the chosen download folder plus the app-specific Music/Downloads folder, the latter
     * only when it exists and is not already the chosen one, so no folder is visited twice.
     */
    private fun getDownloadDirectories(): List<File> {
        val directories = mutableListOf<File>()
        getDownloadDirectory()?.let { directories.add(it) }
        val audioDirectory =
            File(
                appContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                "Downloads",
            )
        if (audioDirectory.exists() && audioDirectory.isDirectory && audioDirectory !in directories) {
            directories.add(audioDirectory)
        }
        return directories
    }

    /**
     * Sums the bytes of audio files, matched by lowercase extension, in every download folder and
     * its subfolders. A folder that throws during the walk is logged and its remaining files are
     * skipped, so the total can be partial.
     */
    fun calculateDownloadedSize(): Long {
        val extensions = setOf("mp3", "m4a", "flac", "wav", "aac", "ogg", "opus")
        var totalSize = 0L
        for (directory in getDownloadDirectories()) {
            try {
                if (!directory.exists() || !directory.isDirectory) {
                    continue
                }
                for (file in directory.walkTopDown()) {
                    if (file.isFile && file.extension.lowercase(Locale.ROOT) in extensions) {
                        totalSize += file.length()
                    }
                }
            } catch (e: Exception) {
                Timber.d(e, "\u8ba1\u7b97\u4e0b\u8f7d\u6587\u4ef6\u5927\u5c0f\u65f6\u51fa\u9519: ${directory.absolutePath}")
            }
        }
        return totalSize
    }

    /**
     * Deletes audio files by the same extension rule as calculateDownloadedSize and returns how
     * many were removed; files that refuse deletion or throw are logged, not counted, and the walk
     * continues.
     */
    fun clearDownloads(): Int {
        val extensions = setOf("mp3", "m4a", "flac", "wav", "aac", "ogg", "opus")
        var deletedCount = 0
        for (directory in getDownloadDirectories()) {
            try {
                if (!directory.exists() || !directory.isDirectory) {
                    continue
                }
                for (file in directory.walkTopDown()) {
                    if (file.isFile && file.extension.lowercase(Locale.ROOT) in extensions) {
                        try {
                            if (file.delete()) {
                                deletedCount++
                                Timber.d("\u5220\u9664\u6587\u4ef6: ${file.absolutePath}")
                            } else {
                                Timber.w("\u65e0\u6cd5\u5220\u9664\u6587\u4ef6: ${file.absolutePath}")
                            }
                        } catch (e: Exception) {
                            Timber.d(e, "\u5220\u9664\u6587\u4ef6\u65f6\u51fa\u9519: ${file.absolutePath}")
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e, "\u6e05\u9664\u4e0b\u8f7d\u6587\u4ef6\u65f6\u51fa\u9519: ${directory.absolutePath}")
            }
        }
        return deletedCount
    }

    /**
     * Returns the custom folder when it is enabled and proven writable, otherwise the app-specific
     * Music/Downloads folder. Returns null when the custom path is disabled or neither folder
     * works.
     */
    fun getDownloadDirectory(): File? {
        val useCustomPath = appContext.getDataStore2().writePreference(PreferenceKeys.UseCustomDownloadPathKey, true)
        // When this setting is false, the method returns null without trying the fallback folder.
        if (!useCustomPath) {
            Timber.d("\u672a\u542f\u7528\u81ea\u5b9a\u4e49\u4e0b\u8f7d\u8def\u5f84")
            return null
        }
        // On Android 11 (API 30) and later, all-files access is checked; on earlier versions, the
        // write permission is checked. The result is only logged and does not change which folders
        // are tried.
        val hasStoragePermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                checkPermissionCompat(
                    appContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
            }
        if (!hasStoragePermission) {
            Timber.d("\u6ca1\u6709\u5b58\u50a8\u6743\u9650\uff0c\u5c06\u4f7f\u7528\u5e94\u7528\u4e13\u5c5e\u5b58\u50a8\u7a7a\u95f4\u4f5c\u4e3a\u5907\u9009")
        }

        // Whatever path comes back, an unusable one fails the checks below and leads to the
        // fallback folder.
        val customPath = appContext.getDataStore2().writePreference(PreferenceKeys.CustomDownloadPathKey, "/storage/emulated/0/AutoMusic/")
        Timber.d("\u5c1d\u8bd5\u4f7f\u7528\u81ea\u5b9a\u4e49\u4e0b\u8f7d\u8def\u5f84: $customPath")
        var primaryDirectory: File? = null

        try {
            val dir = File(customPath)
            if (!dir.exists()) {
                Timber.d("\u76ee\u5f55\u4e0d\u5b58\u5728\uff0c\u5c1d\u8bd5\u521b\u5efa: $customPath")
                // A failed mkdirs is only logged; the existence check below then rejects the
                // folder.
                if (!dir.mkdirs()) {
                    Timber.e("\u65e0\u6cd5\u521b\u5efa\u76ee\u5f55: $customPath (\u53ef\u80fd\u662f\u6743\u9650\u4e0d\u8db3)")
                }
            }
            if (dir.exists() && dir.isDirectory && dir.canWrite()) {
                // Confirm the directory is really writable by creating a probe file
                try {
                    val testFile = File(dir, ".test_write_permission")
                    // A leftover probe file is removed first, because createNewFile returns false
                    // when the file already exists, and only a successful create accepts the
                    // folder.
                    if (testFile.exists()) {
                        testFile.delete()
                    }
                    if (testFile.createNewFile()) {
                        testFile.delete()
                        Timber.d("\u6210\u529f\u9a8c\u8bc1\u5199\u5165\u6743\u9650: $customPath")
                        primaryDirectory = dir
                    } else {
                        Timber.e("\u65e0\u6cd5\u521b\u5efa\u6d4b\u8bd5\u6587\u4ef6: $customPath")
                    }
                } catch (e: Exception) {
                    Timber.d(e, "\u6d4b\u8bd5\u5199\u5165\u6743\u9650\u65f6\u51fa\u9519: $customPath")
                }
            } else if (dir.exists()) {
                Timber.e("\u8def\u5f84\u5b58\u5728\u4f46\u4e0d\u662f\u76ee\u5f55\u6216\u4e0d\u53ef\u5199: $customPath")
            }
        } catch (e: Exception) {
            Timber.d(e, "\u83b7\u53d6\u81ea\u5b9a\u4e49\u4e0b\u8f7d\u8def\u5f84\u51fa\u9519: $customPath")
        }

        if (primaryDirectory != null) {
            return primaryDirectory
        }

        Timber.d("\u5c1d\u8bd5\u4f7f\u7528\u5e94\u7528\u4e13\u5c5e\u5b58\u50a8\u7a7a\u95f4\u4f5c\u4e3a\u5907\u9009\u8def\u5f84")
        // The fallback lives in app-specific external storage, which needs no storage permission;
        // getExternalFilesDir can return null when that storage is unavailable.
        val fallbackDirectory =
            File(
                appContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                "Downloads",
            )
        try {
            if (!fallbackDirectory.exists()) {
                fallbackDirectory.mkdirs()
            }
            // The result of mkdirs is ignored; isDirectory and canWrite alone decide whether the
            // fallback is used, with no probe file.
            if (fallbackDirectory.isDirectory && fallbackDirectory.canWrite()) {
                Timber.d("\u4f7f\u7528\u5e94\u7528\u4e13\u5c5e\u5b58\u50a8\u7a7a\u95f4\u4f5c\u4e3a\u5907\u9009\u8def\u5f84: ${fallbackDirectory.absolutePath}")
                return fallbackDirectory
            }
        } catch (e: Exception) {
            Timber.d(e, "\u4f7f\u7528\u5e94\u7528\u4e13\u5c5e\u5b58\u50a8\u7a7a\u95f4\u4f5c\u4e3a\u5907\u9009\u8def\u5f84\u5931\u8d25")
        }

        Timber.e("\u65e0\u6cd5\u83b7\u53d6\u6709\u6548\u7684\u4e0b\u8f7d\u8def\u5f84\uff0c\u8bf7\u68c0\u67e5\u5e94\u7528\u5b58\u50a8\u6743\u9650")
        // Null here makes prepareDownloadFile fail with an IOException.
        return null
    }
}
