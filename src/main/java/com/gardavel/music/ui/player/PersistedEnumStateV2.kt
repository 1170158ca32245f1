/*
 * Adapts a wrapped Compose state for destructuring and delegation: the getter reads the wrapped
 * state, and the setter launches a DataStore edit in the supplied scope. The wrapped state is
 * never assigned here, so a new value appears in reads only if something else sets it.
 */
package com.gardavel.music.ui.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.gardavel.music.utils.getDataStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reads come from the wrapped state; writes store the enum's name in DataStore.
class PersistedEnumStateV2(
    private val state: MutableState<Enum<*>>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<String>,
) : MutableState<Enum<*>> {
    override var value: Enum<*>
        get() = state.value
        set(value) {
            scope.launch {
                // Only the name string is stored, not the ordinal.
                context.getDataStore2().edit { prefs ->
                    prefs[key] = value.name
                }
            }
        }

    /**
     * Reads through the getter, so it yields the wrapped state's current value.
     */
    override fun component1(): Enum<*> = value

    override fun component2(): (Enum<*>) -> Unit = { selectedValue ->
        value = selectedValue
    }
}
