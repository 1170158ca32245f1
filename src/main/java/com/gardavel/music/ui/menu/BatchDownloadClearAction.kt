/*
 * Cancels the batch download through the manager when invoked; every mode value makes the same
 * cancel call.
 */
package com.gardavel.music.ui.menu

import com.gardavel.music.utils.SongDownloadManager

/**
 * 取消批量下载。
 */
internal class BatchDownloadClearAction(
    private val manager: SongDownloadManager,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> manager.cancel()
            else -> manager.cancel()
        }
    }
}
