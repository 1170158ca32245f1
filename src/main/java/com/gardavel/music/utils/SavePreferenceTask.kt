/*
 * Stores one value under a key by opening an edit on the context's dataStore and handing the
 * assignment to WritePreferenceTask inside that transaction.
 */
package com.gardavel.music.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class SavePreferenceTask(
    private val context: Context,
    private val key: Preferences.Key<Any?>,
    private val value: Any?
) {
    suspend fun save() {
        context.dataStore.edit { preferences ->
            WritePreferenceTask(key, value).write(preferences)
        }
    }
}
