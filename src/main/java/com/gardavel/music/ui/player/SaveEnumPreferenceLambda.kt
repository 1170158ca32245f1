/*
 * A suspend block, launched from PreferenceEnumState, that runs one DataStore edit. The edit
 * persists the enum value through WriteEnumPreferenceLambda. edit suspends until the change is
 * written, so the coroutine lives until the save completes.
 */
package com.gardavel.music.ui.player

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.gardavel.music.utils.dataStore
import kotlinx.coroutines.CoroutineScope

/**
 * Writes [value] into the app's preferences DataStore.
 */
class SaveEnumPreferenceLambda(
    private val context: Context,
    private val key: Preferences.Key<String>,
    private val value: Enum<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = context.dataStore
        val action = WriteEnumPreferenceLambda(key, value)
        // edit applies the transform to a mutable copy of the preferences and commits it as a
        // single atomic update.
        dataStore.edit(action)
    }
}
