/*
 * Wraps a Compose enum state so that reads come from the wrapped state and writes are saved to a
 * preferences DataStore as the constant's name.
 */
package com.gardavel.music.ui.screens.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.gardavel.music.utils.getDataStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnumPreferenceState(
    private val state: MutableState<Enum<*>>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<String>,
) : MutableState<Enum<*>> {
    override var value: Enum<*>
        get() = state.value
        set(value) {
            scope.launch {
                getDataStore2(context).edit { ctx -> ctx[key] = value.name }
            }
        }

    override fun component1(): Enum<*> = state.value

    override fun component2(): (Enum<*>) -> Unit = { value = it }
}
