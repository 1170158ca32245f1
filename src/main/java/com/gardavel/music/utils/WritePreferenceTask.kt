/*
 * Assigns a value to a key in mutable preferences, as SavePreferenceTask does within its edit
 * block.
 */
package com.gardavel.music.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class WritePreferenceTask(
    private val key: Preferences.Key<Any?>,
    private val value: Any?
) {
    fun write(preference: MutablePreferences) {
        preference[key] = value
    }
}
