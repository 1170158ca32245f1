/*
 * A suspend transform that builds a new b from preferences.a(), passes it to h_2 and then returns
 * that new object.
 */
package androidx.datastore.preferences.core

import kotlin.collections.H

class g(@JvmField val h_2: suspend (b) -> Unit) : suspend (b) -> b {

    override suspend fun invoke(preferences: b): b {
        val mutablePreferences =
            b(H.aj(preferences.a()), false)
        h_2(mutablePreferences)
        return mutablePreferences
    }
}
