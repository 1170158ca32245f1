package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for androidx.datastore.core.DataStore (minified name) with its members as R8 left
 * them: getData (b) and updateData (f, its continuation a plain parameter). Declared in Kotlin so
 * that Kotlin code sees f as the plain function it overrides and calls; renamed back by
 * stubs/mapping.txt, so that the implementing classes are DataStores at run time.
 */
interface h {
    fun b(): Flow<Any?>

    fun f(transform: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any?
}
