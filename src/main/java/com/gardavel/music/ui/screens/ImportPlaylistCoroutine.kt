@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardavel.music.ui.screens

import com.gardavel.music.db.MusicDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import xf.manager.Protect

/**
 * Arity 2 passed to SuspendLambda must match the two parameters of Function2, which this class
 * also implements; changing either one alone breaks invoke dispatch.
 */
internal class ImportPlaylistCoroutine(
    @JvmField val repository: MusicDatabase,
    @JvmField val importState: androidx.compose.runtime.az<*>,
    @JvmField val messageState: androidx.compose.runtime.az<*>,
    @JvmField val countState: androidx.compose.runtime.az<*>,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var position = 0
    @JvmField var name: String? = null
    @JvmField var items: ArrayList<*>? = null

    companion object {
        init {
            Protect.classesInit0(33)
        }
    }

    /**
     * create, invoke and invokeSuspend override the coroutine base, so their signatures must keep
     * matching the overridden members exactly.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = ImportPlaylistCoroutine(repository, importState, messageState, countState, completion as Continuation<Any?>)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as ImportPlaylistCoroutine).invokeSuspend(Result.success(Unit))
    /**
     * Imports the playlist of the share link held in importState: position 0 starts the import,
     * 1 takes its result when it resumes. The message goes to messageState, and countState (the
     * importing flag) is cleared.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val message: Any?
        if (position == 0) {
            position = 1
            val link = importState.value as String
            val block: suspend () -> String = { importSharedPlaylist(link, repository) }
            message = block.startCoroutineUninterceptedOrReturn(this as Continuation<String>)
            if (message === COROUTINE_SUSPENDED) return message
        } else {
            message = result.getOrThrow()
        }
        (messageState as androidx.compose.runtime.MutableState<Any?>).value = message
        (countState as androidx.compose.runtime.MutableState<Any?>).value = false
        return Unit
    }
}
