/*
 * Plays a tapped daily-recommendation song through the view model's playback controller.
 * KuwoSongTask is the coroutine body that runs protectedPlaySong for its song. playSongTask builds
 * a "daily" queue on the main dispatcher.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 播放每日推荐中的一首歌（从这首开始播放整个列表）
 */
class KuwoSongTask(
    val song: KuwoSong,
    val viewModel: HomeViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs the suspend block in the caller's continuation and returns either its result or the
     * suspended marker, as a compiled suspend lambda must.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        suspend { protectedPlaySong(song, viewModel) }.startCoroutineUninterceptedOrReturn(p2)
}

/** The daily songs from this one on, or the song alone when it is not among them. */
internal suspend fun playSongTask(song: KuwoSong, viewModel: HomeViewModel) = withContext(Dispatchers.Main) {
    // With no connected controller, nothing is played and the call just returns.
    val controller = viewModel.playbackConnection.controller ?: return@withContext
    val songs = viewModel.dailySongs.value
    // Depends on KuwoSong equality. For example, a match at position 3 of 20 queues all 20 songs
    // starting at index 3, while -1 queues the song alone at index 0.
    val index = songs.indexOf(song)
    if (index < 0) returnToSingleSong(viewModel, controller.queueOf("daily", listOf(song), 0), song)
    else playQueueFromIndex(viewModel, controller.queueOf("daily", songs, index), index, songs)
}
