package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableIntState
import com.gardavel.music.db.entities.SongItem
import com.gardavel.music.playback.OfflineDownloadManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect (scope, continuation) keeping [downloadState] on the download state of the selected
 * songs: 3 all downloaded, 2 all queued, downloading or done, 1 otherwise. An empty selection keeps
 * the value it has.
 */
class SelectionDownloadEffect(
    val songs: List<*>,
    val onDismiss: () -> Unit,
    val downloadManager: OfflineDownloadManager,
    val downloadState: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collect() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun collect() {
        if (songs.isEmpty()) return
        downloadManager.downloadsState.collect { downloads ->
            val states = songs.map { downloads[(it as SongItem).id]?.state }
            downloadState.intValue = when {
                states.all { it == 3 } -> 3
                states.all { it == 0 || it == 2 || it == 3 } -> 2
                else -> 1
            }
        }
    }
}
