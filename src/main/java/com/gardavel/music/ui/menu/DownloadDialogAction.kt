/*
 * Runs a dialog's confirm action, chosen by mode. Mode 0 and the other non-1 modes close a Boolean
 * dialog and send a remove-download request to ExoDownloadService for each item in listState. Mode
 * 0 takes ids from SongEntity2.song, the other modes from SongEntity. Mode 1 reads the two states
 * differently: dialogState holds an announcement response, and listState is its visibility flag.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.offline.DownloadService
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.network.AnnouncementService

/**
 * 对话框确认动作。
 *
 * mode 0：关闭对话框（dialogState），并移除 listState 中各 SongEntity2 的下载；
 * mode 1：dialogState 为公告内容，记录公告已关闭，并把 listState（公告显示状态）置为 false；
 * 其他：关闭对话框（dialogState），并移除 listState 中各 SongEntity 的下载。
 */
internal class DownloadDialogAction(
    private val dialogState: MutableState<*>,
    private val listState: MutableState<*>,
    private val context: Context,
    private val mode: Int
) : () -> Unit {

    // 公告关闭时使用
    constructor(announcement: MutableState<*>, context: Context, visibleState: MutableState<*>)
        : this(announcement, visibleState, context, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                (dialogState as MutableState<Boolean>).value = false
                // Only the list itself is checked by the cast; each element is cast to SongEntity2
                // one at a time. The false argument asks that the service not be started in the
                // foreground.
                for (ell in listState.value as List<*>) {
                    DownloadService.sendRemoveDownload(context, com.gardavel.music.playback.ExoDownloadService::class.java, (ell as SongEntity2).song.id, false)
                }
            }
            // A null response or null content skips saving the dismissal, but the visibility flag
            // is still set to false.
            1 -> {
                (dialogState.value as AnnouncementService.AnnouncementResponse?)?.let { response ->
                    response.content?.let { content ->
                        AnnouncementService.saveAnnouncementDismissed(context, content)
                    }
                }
                (listState as MutableState<Boolean>).value = false
            }
            else -> {
                (dialogState as MutableState<Boolean>).value = false
                for (ell in listState.value as List<*>) {
                    DownloadService.sendRemoveDownload(context, com.gardavel.music.playback.ExoDownloadService::class.java, (ell as SongEntity).id, false)
                }
            }
        }
    }
}
