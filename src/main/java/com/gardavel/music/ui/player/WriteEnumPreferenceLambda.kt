/*
 * An edit transform that writes the enum constant's name as a string. Renaming a constant changes
 * what is stored, and it changes which stored strings still match a constant.
 */
package com.gardavel.music.ui.player

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Stores the name of [value] under [key].
 */
class WriteEnumPreferenceLambda(
    private val key: Preferences.Key<String>,
    private val value: Enum<*>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = value.name
    }
}
