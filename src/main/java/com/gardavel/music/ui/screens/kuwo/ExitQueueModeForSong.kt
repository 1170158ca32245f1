/*
 * Hands a prepared queue to playbackController.play, then passes a message built by bc.o from a
 * fixed prefix and song.title to timber.log.a.a.a. invoke makes a fresh copy through create with
 * the same controller, queue and song, runs invokeSuspend on it and returns Unit.
 * PlaylistLoadCoroutine skips invoke: when the song is missing from its list, it calls
 * invokeSuspend on an instance built with no completion.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.bc

import com.gardavel.music.models.Song
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue

/**
 * 回退到单曲播放模式
 */
class ExitQueueModeForSong(
    @JvmField val playbackController: PlaybackController,
    @JvmField val queue: PlayQueue,
    @JvmField val song: Song,
    completion: kotlin.coroutines.Continuation<*>?,
) : kotlin.coroutines.jvm.internal.i(2, completion as kotlin.coroutines.Continuation<Any?>?),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutine = create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<*>) as ExitQueueModeForSong
        coroutine.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        playbackController.play(queue)
        timber.log.a.a.a(bc.o("回退到单曲播放模式: ", song.title))
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ExitQueueModeForSong(playbackController, queue, song, completion)
    }
}
