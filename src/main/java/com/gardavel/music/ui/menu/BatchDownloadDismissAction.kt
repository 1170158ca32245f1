/*
 * Closes the batch download dialog by setting its flag to false, then resets the manager; every
 * mode runs these same two steps in this order.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState
import com.gardavel.music.utils.SongDownloadManager

/**
 * 关闭批量下载对话框并重置下载管理器。
 */
internal class BatchDownloadDismissAction(
    private val manager: SongDownloadManager,
    private val showBatchDownloadDialog: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                showBatchDownloadDialog.value = false
                manager.reset()
            }
            else -> {
                showBatchDownloadDialog.value = false
                manager.reset()
            }
        }
    }
}
