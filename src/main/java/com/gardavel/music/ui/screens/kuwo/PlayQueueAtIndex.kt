/*
 * Hands a prepared queue to playbackController.musicService.playQueue with true as its second
 * argument, then passes timber.log.a.a.a a message giving startIndex and the number of songs.
 * startIndex and songs feed only that message; PlaylistLoadCoroutine puts the same index into the
 * PlayQueue it passes here. invoke runs the body on a fresh copy from create and returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue

/**
 * 发送播放队列命令，并记录起始索引和歌曲总数
 */
class PlayQueueAtIndex(
    @JvmField val playbackController: PlaybackController,
    @JvmField val queue: PlayQueue,
    @JvmField val startIndex: Int,
    @JvmField val songs: ArrayList<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : kotlin.coroutines.jvm.internal.i(2, completion as kotlin.coroutines.Continuation<Any?>?),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutine = create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<*>) as PlayQueueAtIndex
        coroutine.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        playbackController.musicService.playQueue(queue, true)
        val size = songs.size
        timber.log.a.a.a("已发送播放队列命令，从索引" + startIndex + "开始播放，总歌曲数: " + size)
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return PlayQueueAtIndex(playbackController, queue, startIndex, songs, completion)
    }
}
