/*
 * Reads one key from the first Preferences snapshot the DataStore emits, falling back to the given
 * default when the key has no value.
 */
package com.gardavel.music.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

class ReadPreferenceOrDefaultTask(
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<Any?>,
    private val defaultValue: Any?
) {
    suspend fun read(): Any? {
        return dataStore.data.first()[key] ?: defaultValue
    }
}
