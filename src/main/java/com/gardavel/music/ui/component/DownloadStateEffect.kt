package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.gardavel.music.playback.OfflineDownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect block of an album row: keeps [status] at the download state of the songs in
 * [songs] (see [downloadStateOf]) while the downloads change.
 */
class DownloadStateEffect(
    private val downloadManager: OfflineDownloadManager,
    private val songs: MutableState<*>,
    private val status: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            downloadManager.downloadsState.collect(PendingListCollector(songs as MutableState<List<*>>, status, 0))
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
