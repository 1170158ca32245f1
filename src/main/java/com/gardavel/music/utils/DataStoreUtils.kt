package com.gardavel.music.utils

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.gardavel.music.ui.utils.composeValue

/** The preference store helpers as the compiled screens call them. */
object DataStoreUtils {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore

    /** The value stored under [key], or null; read at once (blocking). */
    @JvmStatic
    fun get(dataStore: DataStore<Preferences>, key: Preferences.Key<String>): Any? = dataStore.readPreference(key)

    /**
     * The preference under [key] as a state (see rememberPreference): it reads the stored value
     * ([defaultValue] when unset) and a write stores the new one.
     */
    @JvmStatic
    fun rememberPreference(
        key: Preferences.Key<Boolean>, defaultValue: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ): DataStoreState<Boolean> = composeValue(composer) { com.gardavel.music.utils.rememberPreference(key, defaultValue) }
}
