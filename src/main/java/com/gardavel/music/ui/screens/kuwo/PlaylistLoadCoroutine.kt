package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.az

import com.gardavel.music.db.AppDatabase
import com.gardavel.music.models.Song
import com.gardavel.music.playback.PlaybackController

import xf.manager.Protect

class PlaylistLoadCoroutine(
    @JvmField val song: Song,
    @JvmField val database: AppDatabase,
    @JvmField val queueState: az<*>,
    @JvmField val favoritesState: az<*>,
    @JvmField val playbackController: PlaybackController,
    completion: kotlin.coroutines.Continuation<*>?,
) : kotlin.coroutines.jvm.internal.i(2, completion as kotlin.coroutines.Continuation<Any?>?),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Suspension-point counter for the coroutine. create, invoke and invokeSuspend are external
     * and have no Kotlin body here.
     */
    @JvmField
    var label: Int = 0

    external override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit>

    external override fun invoke(scope: Any?, completion: Any?): Any?

    external override fun invokeSuspend(result: Any?): Any?

    companion object {
        // Runs once when the class is loaded, before any external method of an instance can be
        // called.
        init {
            Protect.classesInit0(18)
        }
    }
}
