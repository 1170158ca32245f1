package com.gardavel.music.utils

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.az
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.gardavel.music.ui.utils.composeValue
import kotlinx.coroutines.flow.map

/** The preference store helpers as the compiled screens call them. */
object DataStoreUtils {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore

    /** The value stored under [key], or null; read at once (blocking). */
    @JvmStatic
    fun get(dataStore: DataStore<Preferences>, key: Preferences.Key<String>): Any? = dataStore.readPreference(key)

    /**
     * The preference under [key] as a state: it reads the stored value ([defaultValue] when unset)
     * and a write stores the new one.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberPreference(
        key: Preferences.Key<Boolean>, defaultValue: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ): DataStoreState = composeValue(composer) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val state = remember { context.dataStore.data.map { it[key] ?: defaultValue } }
            .collectAsState(context.dataStore.readPreference(key) ?: defaultValue)
        remember { DataStoreState(state as az<*>, scope, context, key as androidx.datastore.preferences.core.e<*>) }
    }
}
