/*
 * Packs two click actions into one Function0: the private constructor stores every argument in
 * shared untyped slots, and kind picks what invoke does. Kind 0 maps each Song to media metadata,
 * then either stores the songs and sets the storage-permission flag, or sets the batch-download
 * flag and starts the download manager. Kind 1 reuses the same slots for a scope, cache,
 * DownloadUtil and two sizes, and launches ClearCacheCoroutine on the IO dispatcher. What each
 * slot holds depends on kind, so the casts in invoke must match the constructor used.
 */
package com.gardavel.music.ui.screens.playlist

import android.content.Context

import androidx.compose.runtime.ax
import androidx.compose.runtime.az

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Song
import com.gardavel.music.models.MediaMetadataMapper
import com.gardavel.music.playback.DownloadUtil
import com.gardavel.music.ui.screens.settings.ClearCacheCoroutine
import com.gardavel.music.utils.DownloadUtils
import com.gardavel.music.utils.SongDownloadManager as BatchDownloadManager
import kotlinx.coroutines.launch

class PlaylistActionLambda private constructor (
  val input: Any,
  val database: Any,
  val context: Context,
  val manager: Any?,
  val pendingDownloadSongs: az<Any?>,
  val showStoragePermissionDialog: az<Any?>,
  val showBatchDownloadDialog: az<Any?>,
  val kind: Int,
) : Function0<Unit> {

  constructor(
    songs: List<*>,
    context: Context,
    batchDownloadManager: BatchDownloadManager,
    database: MusicDatabase,
    pendingDownloadSongs: az<Any?>,
    showStoragePermissionDialog: az<Any?>,
    showBatchDownloadDialog: az<Any?>,
  ) : this(
    songs, database, context, batchDownloadManager,
    pendingDownloadSongs, showStoragePermissionDialog, showBatchDownloadDialog, 0
  )

  /**
   * The argument order differs from the slot order: downloadUtil goes into database, cache into
   * manager, showDialog into pendingDownloadSongs, and the two sizes into the two dialog slots.
   */
  constructor(
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    showDialog: az<Any?>,
    cache: androidx.media3.datasource.cache.w?,
    downloadUtil: DownloadUtil,
    customDownloadSize: ax,
    downloadCacheSize: ax,
    context: Context,
  ) : this(
    coroutineScope, downloadUtil, context, cache,
    showDialog, customDownloadSize, downloadCacheSize, 1
  )

  override fun invoke() = when (kind) {
    0 -> {
      val songs = input as List<*>
      val batchDownloadManager = manager as BatchDownloadManager
      val musicDatabase = database as MusicDatabase
      val list = songs.map { song -> MediaMetadataMapper.toMediaMetadata(song as Song) }
      // Permission is requested only when both checks are true; if hasNumericId is false, the
      // download starts at once whatever the permission state. Each call builds its own ArrayList
      // from the mapped list.
      if (DownloadUtils.hasNumericId(ArrayList(list)) && DownloadUtils.needsStoragePermission(context)) {
        // 需要存储权限时，先记下歌曲并请求权限
        pendingDownloadSongs.value = songs
        showStoragePermissionDialog.value = true
      } else {
        showBatchDownloadDialog.value = true
        // The flag is set before start runs, and start is given an empty completion lambda.
        batchDownloadManager.start(context, musicDatabase, ArrayList(list)) {}
      }
      Unit
    }
    else -> {
      val coroutineScope = input as kotlinx.coroutines.CoroutineScope
      val cache = manager as androidx.media3.datasource.cache.w?
      val downloadUtil = database as DownloadUtil
      val customDownloadSize = showStoragePermissionDialog as ax
      val downloadCacheSize = showBatchDownloadDialog as ax
      // The showDialog flag is cleared before the launch, so clearing it does not wait for the
      // cache work.
      pendingDownloadSongs.value = false
      coroutineScope.launch(
        kotlinx.coroutines.Dispatchers.IO,
        kotlinx.coroutines.CoroutineStart.DEFAULT,
        ClearCacheCoroutine(cache, downloadUtil, customDownloadSize, downloadCacheSize, context)
      )
      Unit
    }
  }
}
