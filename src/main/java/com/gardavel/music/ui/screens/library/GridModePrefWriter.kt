/*
 * Writes the enum constant's name under prefKey into an already open set of mutable preferences.
 */
package com.gardavel.music.ui.screens.library

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun gridModePrefWriter(
    prefs: MutablePreferences,
    prefKey: Preferences.Key<String>,
    enum: Enum<*>
) {
    prefs[prefKey] = enum.name
}
