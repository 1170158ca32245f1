/*
 * Removes downloads from ExoDownloadService for the selected items. When caseIndex is 0, each
 * item's id comes from a queue window's metadata; otherwise it comes from a SongEntity2. Each item
 * gets its own removal request, sent with foreground set to false.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.offline.DownloadService
import com.gardavel.music.extensions.toMediaMetadata

class DownloadAction(
    val items: ArrayList<*>,
    val context: Context,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                items.forEach {
                    val mediaItem = (it as Timeline.Window).mediaItem
                    // Every window must carry metadata, because the !! throws on a missing one and
                    // stops the remaining removals.
                    val metadata = mediaItem.toMediaMetadata()!!
                    val id = metadata.id
                    DownloadService.sendRemoveDownload(
                        context, com.gardavel.music.playback.ExoDownloadService::class.java,
                        id, false,
                    )
                }
            }
            else -> {
                items.forEach {
                    DownloadService.sendRemoveDownload(
                        context, com.gardavel.music.playback.ExoDownloadService::class.java,
                        (it as com.gardavel.music.db.entities.SongEntity2).id, false,
                    )
                }
            }
        }
    }
}
