/*
 * Holds the pieces of the song menu for a MediaMetadata that may not be stored yet. toggleLike
 * flips the like flag of a stored song, or stores a new one already liked. SongMenuItems fills a
 * LazyListScope with rows chosen from the stored song and its download state. SelectionAction
 * finishes a download that was parked while the storage-permission dialog was shown;
 * pendingDownload and showPermissionDialog link the download row to that result.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Song
import com.gardavel.music.db.insert
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.ExoDownloadService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.MenuListItem
import com.gardavel.music.utils.DownloadUtils
import com.gushi.music.R

/** 喜欢或取消喜欢；歌曲还没存入数据库时先存入 */
internal fun toggleLike(database: MusicDatabase, song: MediaMetadata, stored: Song?) = database.query {
    // A stored song is updated with its like flag flipped. Otherwise the metadata is inserted with
    // a transform setting isLiked to true, since an unstored song counts as not liked. Both
    // branches run inside the same database.query call.
    if (stored != null) dao.update(stored.song.toggleLike()) else insert(song) { it.copy(isLiked = true) }
}

/** 歌曲菜单头部右侧的喜欢按钮 */
@Composable
fun RowScope.TopSowStatus(song: MediaMetadata, database: MusicDatabase) =
    MenuContentLambda2(database, 2, song).invoke(this, currentComposer, 0)

/**
 * 歌曲菜单的各项：下一首播放、加入队列、喜欢、加入媒体库、添加到歌单、下载或移除下载、删除。
 */
class SongMenuItems(
    private val onDismiss: () -> Unit,
    private val playerConnection: PlaybackController,
    private val song: MediaMetadata,
    private val showAddToPlaylist: MutableState<Boolean>,
    private val download: State<Download?>,
    private val context: Context,
    private val database: MusicDatabase,
    private val pendingDownload: MutableState<Any?>,
    private val showPermissionDialog: MutableState<Boolean>,
    private val stored: State<Song?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The stored song is read once, so every row in this pass uses the same snapshot; null
        // means the song is not in the database.
        val storedSong = stored.value
        // Both playback rows close the menu before handing a one-item list to the player.
        scope.MenuListItem({ Icon(painterResource(R.drawable.playlist_play), null) }, context.getString(R.string.play_next)) {
            onDismiss()
            playerConnection.playNext(listOf(song.toMediaItem()))
        }
        scope.MenuListItem({ Icon(painterResource(R.drawable.queue_music), null) }, context.getString(R.string.add_to_queue)) {
            onDismiss()
            playerConnection.addToQueue(listOf(song.toMediaItem()))
        }
        // An unstored song is treated as not liked and, below, as not in the library.
        val liked = storedSong?.song?.isLiked == true
        // PlaybackQueueAction kind 2 backs the like row, passed as a reference to its invoke.
        scope.MenuListItem({ Icon(if (liked) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder, null) }, if (liked) "取消喜欢" else "喜欢", onClick = PlaybackQueueAction(database, song, 2)::invoke)
        val inLibrary = storedSong?.song?.inLibraryAt != null
        // Kind 3 is used when the song is in the library and kind 1 when it is not, so the label
        // and the action are picked from the same check.
        scope.MenuListItem(
            { Icon(painterResource(R.drawable.library_add), null) }, if (inLibrary) "从媒体库移除" else context.getString(R.string.add_to_library),
            onClick = PlaybackQueueAction(database, song, if (inLibrary) 3 else 1)::invoke,
        )
        scope.MenuListItem({ Icon(painterResource(R.drawable.playlist_add), null) }, context.getString(R.string.add_to_playlist)) {
            showAddToPlaylist.value = true
        }
        // A completed download offers removal, and a queued or running one shows a disabled
        // spinner row. Every other state, including no download record at all, offers downloading.
        when (download.value?.state) {
            Download.STATE_COMPLETED -> scope.MenuListItem({ Icon(painterResource(R.drawable.offline), null) }, "移除下载") {
                // The removal is sent to ExoDownloadService with false for the foreground flag.
                DownloadService.sendRemoveDownload(context, ExoDownloadService::class.java, song.id, false)
                onDismiss()
            }
            Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> scope.MenuListItem(
                { CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) }, "下载中", enabled = false,
            ) {}
            else -> scope.MenuListItem({ Icon(Icons.Rounded.Download, null) }, context.getString(R.string.action_download)) {
                // Only numeric ids that also need storage permission are parked: the song goes
                // into pendingDownload, the permission dialog opens and the menu stays open.
                // Otherwise the download starts at once and the menu closes.
                if (DownloadUtils.isNumericId(song.id) && DownloadUtils.needsStoragePermission(context)) {
                    pendingDownload.value = song
                    showPermissionDialog.value = true
                } else {
                    DownloadUtils.startDownload(context, database, song)
                    onDismiss()
                }
            }
        }
        // Delete is offered only for a stored song, since it removes the stored entity.
        if (storedSong != null) {
            scope.MenuListItem({ Icon(Icons.Rounded.Delete, null) }, "删除") {
                database.query { deleteSong(storedSong.song) }
                onDismiss()
            }
        }
    }
}

/**
 * 存储权限对话框的结果：授权后（0）或选用备用路径后（1）开始下载等待中的歌曲，然后关闭菜单。
 */
class SelectionAction(
    private val pendingDownload: MutableState<Any?>,
    private val context: Context,
    private val database: MusicDatabase,
    private val onDismiss: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    /**
     * Both dialog results run the same code. A pending MediaMetadata is downloaded and anything
     * else is skipped. The pending slot is then cleared, so a later result cannot download the
     * same song again.
     */
    override fun invoke() {
        (pendingDownload.value as? MediaMetadata)?.let { DownloadUtils.startDownload(context, database, it) }
        pendingDownload.value = null
        onDismiss()
    }
}
