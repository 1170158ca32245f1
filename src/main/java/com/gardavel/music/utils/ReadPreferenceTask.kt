/*
 * Reads one key from the first Preferences snapshot the DataStore emits, returning null when the
 * key has no value.
 */
package com.gardavel.music.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

class ReadPreferenceTask(
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<Any?>
) {
    suspend fun read(): Any? {
        return dataStore.data.first()[key]
    }
}
