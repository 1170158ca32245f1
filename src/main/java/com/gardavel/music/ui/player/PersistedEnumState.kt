/*
 * Exposes a Compose MutableState whose reads pass through to the wrapped state and whose writes
 * save the enum's name under the key. The setter never assigns the wrapped state, so a read right
 * after a write still returns the wrapped state's current value.
 */
package com.gardavel.music.ui.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.gardavel.music.utils.getDataStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Wraps DataStore state for one persisted enum preference and mirrors writes to disk.
class PersistedEnumState(
    private val state: MutableState<Enum<*>>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<String>,
) : MutableState<Enum<*>> {
    override var value: Enum<*>
        get() = state.value
        set(value) {
            // The edit runs in its own coroutine in the given scope, so the setter returns before
            // the value reaches disk.
            scope.launch {
                context.getDataStore2().edit { prefs ->
                    prefs[key] = value.name
                }
            }
        }

    override fun component1(): Enum<*> = value

    /**
     * The returned setter goes through the value property, so it persists rather than writing the
     * wrapped state.
     */
    override fun component2(): (Enum<*>) -> Unit = { selectedValue ->
        value = selectedValue
    }
}
