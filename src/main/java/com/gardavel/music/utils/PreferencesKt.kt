/*
 * Gives the app one preferences DataStore: the getter builds it once from the holder's migrations
 * and IO scope, the two readers block for a single value from the store's first snapshot, and
 * rememberPreference turns a key into Compose state that follows stored changes.
 */
package com.gardavel.music.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.DataStore
import androidx.datastore.core.Q
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * SupervisorJob keeps one failed child from cancelling the store's other work on the IO scope.
 */
val dataStoreHolder = androidx.datastore.preferences.c(
    androidx.datastore.preferences.a.f,
    CoroutineScope(Dispatchers.IO + SupervisorJob())
)

fun <T> DataStore<Preferences>.readPreference(
    key: Preferences.Key<T>,
): T? {
    // Blocks the calling thread until the first snapshot arrives; an absent key gives null.
    return runBlocking(Dispatchers.IO) {
        data.first()[key]
    }
}

fun <T> DataStore<Preferences>.readPreferenceOrDefault(
    key: Preferences.Key<T>,
    defaultValue: T,
): T {
    return runBlocking(Dispatchers.IO) {
        data.first()[key] ?: defaultValue
    }
}

// single process-wide store, created lazily on first access
val Context.dataStore: DataStore<Preferences>
    get() {
        // Unlocked fast path; the null check is repeated under the lock so threads racing here
        // build only one store.
        val holder = dataStoreHolder
        val instance = holder.d
        if (instance != null) {
            return instance
        }
        synchronized(holder.c) {
            if (holder.d == null) {
                // Built on the application context, so any Context, an Activity included, yields
                // the same store.
                val applicationContext = this.applicationContext
                val migrations = holder.a.invoke(applicationContext) as List<*>
                val scope = holder.b
                val produceFile = androidx.datastore.preferences.b(applicationContext, 0, holder)
                val storage = androidx.datastore.core.okio.f(
                    okio.FileSystem.SYSTEM,
                    androidx.datastore.preferences.core.d(produceFile, 0)
                )
                val corruptionHandler = androidx.collection.internal.b(1)
                val initTasks = listOf(androidx.datastore.core.d(migrations, null))
                val store = Q(storage, initTasks, corruptionHandler, scope)
                holder.d = androidx.activity.result.contract.a(
                    androidx.activity.result.contract.a(store, 8),
                    8
                ) as DataStore<Preferences>
            }
            return holder.d!!
        }
    }

@Composable
fun <T> rememberPreference(
    key: Preferences.Key<T>,
    defaultValue: T,
): DataStoreState<T> {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one flow across recompositions; distinctUntilChanged skips equal consecutive
    // values.
    val flow = remember {
        ComposedFlow(context.dataStore.data, key, defaultValue, 0).distinctUntilChanged()
    }
    // The blocking read gives the first composition the stored value instead of defaultValue
    // before the flow emits.
    val state = flow.collectAsState(context.dataStore.readPreference(key) ?: defaultValue)
    return remember {
        DataStoreState(state, coroutineScope, context, key)
    }
}
