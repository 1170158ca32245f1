/*
 * Suspend block that casts source.b to X4 and passes it to a helper call; the coroutine scope is
 * unused.
 */
package com.gardavel.music

import androidx.compose.material3.X4

class AwaitSuspendLambda(@JvmField val source: androidx.core.provider.c) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        android.support.v4.media.session.h.al(source.b as X4)
    }
}
