/*
 * Writes an enum into mutable preferences under the given string key as its constant name.
 */
package com.gardavel.music.ui.screens.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun SetEnumPreferenceEditOther(prefs: MutablePreferences, key: Preferences.Key<String>, value: Enum<*>) {
    prefs[key] = value.name
}
