/*
 * Builds the device's list of local audio tracks and publishes it, along with scan status, through
 * state flows. checkPermissionAndLoadCache must run first: it records whether the audio-read
 * permission is granted, and scanLocalMusic returns at once without it. A scan queries the media
 * store, then walks external storage for audio files the media store did not report. It saves the
 * combined list as JSON in shared preferences and publishes it. For five minutes after a save, the
 * saved list is reused instead of scanning again.
 */
package com.gardavel.music.viewmodels

import android.content.ContentUris
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardavel.music.ui.utils.ContextUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalMusicRepository(
    private val appContext: Context
) : ViewModel() {

    /**
     * The backing flows are internal, so other code in the same module can write them; the public
     * read-only views expose the same values.
     */
    internal val _songs = MutableStateFlow(emptyList<LocalSong>())
    val songs: StateFlow<List<LocalSong>> = _songs.asStateFlow()

    private val _hasPermission = MutableStateFlow(false)
    val hasPermission: StateFlow<Boolean> = _hasPermission.asStateFlow()

    internal val _isScanning = MutableStateFlow(false)
    val isScanning: StateFlow<Boolean> = _isScanning.asStateFlow()

    /**
     * Holds readable scan status text while a directory walk runs; it is cleared to an empty
     * string when a scan finishes.
     */
    internal val _progress = MutableStateFlow("")
    val progress: StateFlow<String> = _progress.asStateFlow()

    private val prefs: SharedPreferences by lazy {
        appContext.getSharedPreferences("local_music_cache", Context.MODE_PRIVATE)
    }
    private val gson = Gson()
    /**
     * Cache lifetime is 5 * 60 * 1000 = 300,000 ms, which is five minutes.
     */
    private val cacheDurationMs = 5 * 60 * 1000L

    /**
     * Picks the permission by platform level: READ_MEDIA_AUDIO on API 33 (Tiramisu) and later,
     * READ_EXTERNAL_STORAGE before that. When the permission is granted and the saved list is
     * fresh and non-empty, that list is published right away. A stale or empty cache leaves songs
     * unchanged.
     */
    fun checkPermissionAndLoadCache(context: Context) {
        val permission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_AUDIO
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
        val granted = ContextUtils.checkSelfPermission(context, permission) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        _hasPermission.value = granted

        if (_hasPermission.value) {
            try {
                if (isCacheValid()) {
                    val cached = loadCachedSongs()
                    if (cached.isNotEmpty()) {
                        _songs.value = cached
                        timber.log.a.a.a("Loaded ${cached.size} songs from cache on init")
                    }
                }
            } catch (e: Exception) {
                // Exceptions from reading the cache are logged here and not rethrown, so a broken
                // cache never stops initialisation.
                timber.log.a.a.d(e, "Failed to load cached songs on init")
            }
        }
    }

    /**
     * Without forceRefresh, a fresh non-empty cache is published and no scan starts, so isScanning
     * never turns true in that case. Otherwise the scan runs in viewModelScope on the IO
     * dispatcher. If it throws, songs keeps its previous value and only the log records the
     * failure.
     */
    fun scanLocalMusic(context: Context, forceRefresh: Boolean = false) {
        if (!_hasPermission.value) {
            timber.log.a.a.g("No permission to scan local music")
            return
        }
        if (!forceRefresh && isCacheValid()) {
            val cached = loadCachedSongs()
            if (cached.isNotEmpty()) {
                timber.log.a.a.a("Using cached local music data, ${cached.size} songs")
                _songs.value = cached
                return
            }
        }
        viewModelScope.launch {
            _isScanning.value = true
            try {
                val foundSongs = withContext(Dispatchers.IO) {
                    val result = ArrayList<LocalSong>()
                    val projection = arrayOf(
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Media.MIME_TYPE,
                        MediaStore.Audio.Media.DATE_ADDED,
                        MediaStore.Audio.Media.ALBUM_ID
                    )
                    queryMediaStore(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, result)
                    // Files already reported by the media store are not added again by the file walk
                    val processedPaths = result.map { it.data }.toSet()
                    // The walk starts at depth 0 from the external storage root and shares the
                    // media-store results list, so both sources end up in one list.
                    scanDirectory(
                        Environment.getExternalStorageDirectory(),
                        setOf("mp3", "flac", "wav", "aac", "m4a", "ogg", "wma", "opus"),
                        processedPaths,
                        result,
                        0
                    )
                    // Saving here also stamps last_scan_time, which restarts the five-minute
                    // window that isCacheValid checks; the cache is written before songs is
                    // updated.
                    saveCachedSongs(result)
                    result
                }
                _songs.value = foundSongs
            } catch (e: Exception) {
                timber.log.a.a.d(e, "Failed to scan local music")
            } finally {
                // Runs on success and failure alike, so the scanning flag and the progress text
                // are always reset.
                _isScanning.value = false
                _progress.value = ""
            }
        }
    }

    /**
     * Maps each song through toCachedSong and writes the JSON string, the scan time and an
     * initialized flag in one edit. apply commits to memory at once and writes to disk in the
     * background. Errors thrown before the edit is applied are logged and leave the stored cache
     * as it was.
     */
    internal fun saveCachedSongs(songs: List<LocalSong>) {
        try {
            val cachedSongs = songs.map { it.toCachedSong() }
            val json = gson.toJson(cachedSongs)
            prefs.edit()
                .putString("cached_songs", json)
                .putLong("last_scan_time", System.currentTimeMillis())
                .putBoolean("is_initialized", true)
                .apply()
            timber.log.a.a.a("Cached ${songs.size} songs to SharedPreferences")
        } catch (e: Exception) {
            timber.log.a.a.d(e, "Failed to save cached songs")
        }
    }

    /**
     * Builds a song from the file alone, with a placeholder artist and album and a zero duration.
     * The title is the name up to the last dot: "track.mp3" gives "track", while ".mp3" gives an
     * empty base and so "Unknown". The id is the path's hash widened to Long, and dateAdded turns
     * milliseconds into seconds. Returns null if any step throws.
     */
    private fun createLocalSong(file: File): LocalSong? {
        return try {
            val fileName = file.name
            val dotIndex = fileName.lastIndexOf(".")
            val baseName = if (dotIndex != -1) fileName.substring(0, dotIndex) else fileName
            val title = baseName.takeUnless { it.isBlank() } ?: "Unknown"
            LocalSong(
                id = file.absolutePath.hashCode().toLong(),
                title = title,
                artist = "Unknown Artist",
                album = "Unknown Album",
                duration = 0L,
                data = file.absolutePath,
                size = file.length(),
                mimeType = getMimeType(file.extension),
                dateAdded = file.lastModified() / 1000,
                mediaUri = Uri.fromFile(file),
                albumArtUri = Uri.EMPTY
            )
        } catch (e: Exception) {
            timber.log.a.a.f(e, "创建LocalSong失败: ${file.absolutePath}")
            null
        }
    }

    private fun getMimeType(extension: String): String {
        return when (extension.lowercase()) {
            "mp3" -> "audio/mpeg"
            "flac" -> "audio/flac"
            "wav" -> "audio/wav"
            "aac" -> "audio/mp4"
            "m4a" -> "audio/mp4"
            "ogg" -> "audio/ogg"
            "wma" -> "audio/x-ms-wma"
            "opus" -> "audio/opus"
            else -> "audio/*"
        }
    }

    /**
     * Appends one song for each media-store row flagged as music, in case-insensitive title order.
     * A missing column makes getColumnIndexOrThrow throw out of this method, while a failure on a
     * single row only skips that row. A null cursor adds nothing.
     */
    internal fun queryMediaStore(
        context: Context,
        uri: Uri,
        projection: Array<String>,
        songs: ArrayList<LocalSong>
    ) {
        context.contentResolver.query(
            uri,
            projection,
            "is_music = 1",
            null,
            "title COLLATE NOCASE ASC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow("_id")
            val titleColumn = cursor.getColumnIndexOrThrow("title")
            val artistColumn = cursor.getColumnIndexOrThrow("artist")
            val albumColumn = cursor.getColumnIndexOrThrow("album")
            val durationColumn = cursor.getColumnIndexOrThrow("duration")
            val dataColumn = cursor.getColumnIndexOrThrow("_data")
            val sizeColumn = cursor.getColumnIndexOrThrow("_size")
            val mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type")
            val dateAddedColumn = cursor.getColumnIndexOrThrow("date_added")
            val albumIdColumn = cursor.getColumnIndexOrThrow("album_id")

            while (cursor.moveToNext()) {
                try {
                    val id = cursor.getLong(idColumn)
                    // Null or blank text columns fall back to placeholder names; a null path or
                    // MIME type becomes an empty string.
                    val title = cursor.getString(titleColumn)?.takeUnless { it.isBlank() } ?: "Unknown"
                    val artist = cursor.getString(artistColumn)?.takeUnless { it.isBlank() } ?: "Unknown Artist"
                    val album = cursor.getString(albumColumn)?.takeUnless { it.isBlank() } ?: "Unknown Album"
                    val duration = cursor.getLong(durationColumn)
                    val data = cursor.getString(dataColumn) ?: ""
                    val size = cursor.getLong(sizeColumn)
                    val mimeType = cursor.getString(mimeTypeColumn) ?: ""
                    val dateAdded = cursor.getLong(dateAddedColumn)
                    val albumId = cursor.getLong(albumIdColumn)

                    // Skip clips shorter than five seconds; a zero (unknown) duration is kept
                    if (duration > 0L && duration < 5000L) continue

                    // The playback URI is the queried collection URI plus the row id, so id 42
                    // appends /42.
                    val mediaUri = ContentUris.withAppendedId(uri, id)
                    // The album-art URI appends the album id to the albumart path, so all songs
                    // from one album share it.
                    val albumArtUri = ContentUris.withAppendedId(
                        Uri.parse("content://media/external/audio/albumart"),
                        albumId
                    )
                    songs.add(
                        LocalSong(
                            id = id,
                            title = title,
                            artist = artist,
                            album = album,
                            duration = duration,
                            data = data,
                            size = size,
                            mimeType = mimeType,
                            dateAdded = dateAdded,
                            mediaUri = mediaUri,
                            albumArtUri = albumArtUri
                        )
                    )
                } catch (e: Exception) {
                    timber.log.a.a.f(e, "Error processing music file")
                }
            }
        }
    }

    /**
     * Returns an empty list when nothing is stored, when the JSON parses to null, or when parsing
     * throws. The stored URI strings are parsed back into Uri objects.
     */
    private fun loadCachedSongs(): List<LocalSong> {
        return try {
            val json = prefs.getString("cached_songs", null) ?: return emptyList()
            val type = object : TypeToken<List<CachedSong>>() {}.type
            val cachedSongs: List<CachedSong> = gson.fromJson<List<CachedSong>>(json, type) ?: emptyList()
            cachedSongs.map { cached ->
                LocalSong(
                    id = cached.id,
                    title = cached.title,
                    artist = cached.artist,
                    album = cached.album,
                    duration = cached.duration,
                    data = cached.data,
                    size = cached.size,
                    mimeType = cached.mimeType,
                    dateAdded = cached.dateAdded,
                    mediaUri = android.net.Uri.parse(cached.mediaUri),
                    albumArtUri = android.net.Uri.parse(cached.albumArtUri)
                )
            }
        } catch (e: Exception) {
            timber.log.a.a.d(e, "Failed to load cached songs")
            emptyList()
        }
    }

    /**
     * The cache is valid only after a save has set is_initialized, and only while less than
     * cacheDurationMs has passed. For a save at 1,000,000 ms, a check at 1,200,000 gives 200,000 <
     * 300,000, so it is valid. At 1,300,000 the difference equals the limit and the cache is no
     * longer valid.
     */
    private fun isCacheValid(): Boolean {
        val lastScanTime = prefs.getLong("last_scan_time", 0)
        val isInitialized = prefs.getBoolean("is_initialized", false)
        val currentTime = System.currentTimeMillis()
        return isInitialized && (currentTime - lastScanTime) < cacheDurationMs
    }

    /**
     * Recursively adds audio files under dir that the media store did not report. Depths 0 through
     * 5 are walked, which covers six directory levels counting the start. The files in a directory
     * are handled before any of its subdirectories is entered.
     */
    internal fun scanDirectory(
        dir: java.io.File,
        audioExtensions: Set<String>,
        processedPaths: Set<String>,
        songs: ArrayList<LocalSong>,
        depth: Int
    ) {
        try {
            if (depth > 5) return
            if (!dir.exists() || !dir.isDirectory) return
            if (!dir.canRead()) return

            // Only depths 0 to 2 update the progress text with the directory name; deeper levels
            // change it only through the song count.
            if (depth <= 2) {
                _progress.value = "扫描: ${dir.name}"
            }

            val files = dir.listFiles()
            if (files == null) return

            val directFiles = mutableListOf<java.io.File>()
            val subDirs = mutableListOf<java.io.File>()

            for (file in files) {
                // Anything that is not a regular file goes to the subdirectory list, where the
                // exists and isDirectory checks in the recursive call drop the rest.
                if (file.isFile) {
                    directFiles.add(file)
                } else {
                    subDirs.add(file)
                }
            }

            // Each file is checked inside its own try, so a failure skips just that file and
            // writes no log entry.
            for (file in directFiles) {
                try {
                    if (!file.canRead()) continue
                    val extension = file.extension.lowercase()
                    if (extension in audioExtensions) {
                        val filePath = file.absolutePath
                        if (filePath !in processedPaths) {
                            val size = file.length()
                            // Files of 51,200 bytes (50 * 1024) or less are ignored.
                            if (size > 50 * 1024) {
                                val localSong = createLocalSong(file)
                                if (localSong != null) {
                                    songs.add(localSong)
                                    // The count includes the media-store songs, so the text
                                    // updates each time the combined total reaches a multiple of
                                    // ten. For example, 23 media-store songs plus a seventh walked
                                    // file makes 30.
                                    if (songs.size % 10 == 0) {
                                        _progress.value = "已找到 ${songs.size} 首音乐"
                                    }
                                }
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }

            for (subDir in subDirs) {
                try {
                    if (!subDir.canRead()) continue
                    val dirName = subDir.name
                    // These directory names are skipped at every depth, not only at the root.
                    if (dirName in setOf("proc", "sys", "dev", "system", "cache")) continue
                    scanDirectory(subDir, audioExtensions, processedPaths, songs, depth + 1)
                } catch (_: Exception) {
                }
            }

        } catch (e: Exception) {
            // A failure outside the per-entry tries ends the walk of this directory only; the
            // caller's loop goes on with the next sibling.
            timber.log.a.a.f(e, "扫描目录时出错: ${dir.absolutePath}")
        }
    }

}
