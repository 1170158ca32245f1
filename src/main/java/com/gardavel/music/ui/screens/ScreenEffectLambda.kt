/*
 * Starts the page's download-state tracking as a coroutine body. invoke reads the stored songs
 * from the page state and runs SelectionDownloadEffect's collect directly in the continuation it
 * is given, so the effect keeps downloadState updated for as long as collect runs. The completion
 * argument is ignored.
 */
package com.gardavel.music.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.gardavel.music.db.entities.AlbumWithSongs
import com.gardavel.music.playback.OfflineDownloadManager
import com.gardavel.music.ui.menu.SelectionDownloadEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect (scope, continuation) keeping [downloadState] on the download state of the page's stored
 * songs (see SelectionDownloadEffect).
 */
class ScreenEffectLambda(
    private val downloadManager: OfflineDownloadManager,
    private val page: State<*>,
    private val downloadState: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        // Songs are read once, when the effect starts. A page that is not an AlbumWithSongs gives
        // an empty list.
        val songs = (page.value as? AlbumWithSongs)?.songs.orEmpty()
        // startCoroutineUninterceptedOrReturn runs the block in the caller's continuation without
        // dispatching. It returns COROUTINE_SUSPENDED if the block suspends, otherwise the block's
        // result.
        return suspend { SelectionDownloadEffect(songs, {}, downloadManager, downloadState, null).collect() }
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
