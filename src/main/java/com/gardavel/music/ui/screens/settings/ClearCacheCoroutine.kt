/*
 * Clears the media cache and the downloaded files in one suspend call, then writes fresh figures
 * into two Compose long states and reports the outcome with a toast. Because the class is a
 * suspend function object, callers can launch it directly.
 */
package com.gardavel.music.ui.screens.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import com.gardavel.music.playback.OfflineDownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheCoroutine(
    private val cache: androidx.media3.datasource.cache.w?,
    private val playbackStatus: OfflineDownloadManager,
    private val countState: MutableLongState,
    private val sizeState: MutableLongState,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null cache makes the !! throw, and that exception lands in the outer catch, which
            // shows the failure toast.
            val keys = cache!!.k()
            keys.forEach { key ->
                cache.p(key)
            }
            val countAfter = playbackStatus.clearDownloads()
            val sizeAfter = playbackStatus.calculateDownloadedSize()
            countState.longValue = sizeAfter
            // A failing size query counts as an empty cache
            sizeState.longValue = try {
                cache.g()
            } catch (_: Exception) {
                null
            } ?: 0L
            // Toasts must be shown from the main thread, so both messages switch to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "已清除所有下载文件（共 $countAfter 个文件）", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "清除失败: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
