/*
 * Starts downloads for a selection of queue windows when caseIndex is 0, or of SongEntity2 songs
 * for any other value, and converts each item to media metadata first. If DownloadUtils reports a
 * numeric id in the list and the device needs storage permission, no download starts. Instead, the
 * raw items are parked in pendingDownloadSelection and the dialog flag is raised. Otherwise
 * downloadInProgress is set, and SongDownloadManager.start receives a copied list and a completion
 * lambda.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Timeline
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.ui.component.ActionCallback
import com.gardavel.music.utils.SongDownloadManager
import com.gardavel.music.utils.DownloadUtils

/**
 * Starts a batch download of the selection, or asks for confirmation first
 * when the selection and the device require it.
 */
class DownloadSelectionAction(
    val items: ArrayList<*>,
    val context: Context,
    val downloader: SongDownloadManager,
    val database: MusicDatabase,
    val pendingDownloadSelection: MutableState<List<*>?>,
    val showSelectionDialog: MutableState<Boolean>,
    val downloadInProgress: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Windows without metadata are dropped here, but pendingDownloadSelection still
                // receives every original item.
                val metadataList = items.mapNotNull { (it as Timeline.Window).mediaItem.toMediaMetadata() }
                if (DownloadUtils.hasNumericId(ArrayList(metadataList)) && DownloadUtils.needsStoragePermission(context)) {
                    pendingDownloadSelection.value = items
                    showSelectionDialog.value = true
                } else {
                    downloadInProgress.value = true
                    // The lambda wraps onDismiss in an ActionCallback with code 4, where the song
                    // branch uses 6.
                    downloader.start(context, database, ArrayList(metadataList)) { ActionCallback(onDismiss, 4)() }
                }
            }
            else -> {
                val metadataList = items.map { (it as com.gardavel.music.db.entities.SongEntity2).toMediaMetadata() }
                if (DownloadUtils.hasNumericId(ArrayList(metadataList)) && DownloadUtils.needsStoragePermission(context)) {
                    pendingDownloadSelection.value = items
                    showSelectionDialog.value = true
                } else {
                    downloadInProgress.value = true
                    downloader.start(context, database, ArrayList(metadataList)) { ActionCallback(onDismiss, 6)() }
                }
            }
        }
    }
}
