@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardavel.music.ui.screens

import com.gardavel.music.db.MusicDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import xf.manager.Protect

/**
 * Arity 2 passed to SuspendLambda must match the two parameters of Function2, which this class
 * also implements; changing either one alone breaks invoke dispatch.
 */
class ImportPlaylistCoroutine(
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
     * The bodies of create, invoke and invokeSuspend are native, so their signatures must keep
     * matching the overridden members exactly.
     */
    external override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> //Method: kotlin/coroutines/jvm/internal/BaseContinuationImpl.create(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Lkotlin/coroutines/Continuation;
    external override fun invoke(p1: Any?, p2: Any?): Any? //Method: kotlin/coroutines/jvm/internal/SuspendLambda.invoke(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;
    public external override fun invokeSuspend(result: Result<Any?>): Any? //Method: kotlin/coroutines/jvm/internal/BaseContinuationImpl.invokeSuspend(Ljava/lang/Object;)Ljava/lang/Object;
}
