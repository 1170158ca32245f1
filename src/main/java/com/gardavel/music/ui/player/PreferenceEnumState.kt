/*
 * Adapts a Compose MutableState so that reads come from the wrapped state, while each write
 * launches a DataStore save of the new enum value. The setter leaves state untouched.
 * Destructuring gives a setter that goes through the same save path.
 */
package com.gardavel.music.ui.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads from [state] and persists every written value to the preferences DataStore.
 */
class PreferenceEnumState<T : Enum<*>>(
    private val state: MutableState<T>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<String>
) : MutableState<T> {

    override var value: T
        get() = state.value
        set(value) {
            // Each assignment starts its own coroutine in scope, so rapid writes can run as
            // separate concurrent edits.
            scope.launch(block = SaveEnumPreferenceLambda(context, key, value))
        }

    override fun component1(): T = state.value

    /**
     * The returned lambda assigns through value, so destructured writes are persisted rather than
     * going straight to state.
     */
    override fun component2(): (T) -> Unit = { value = it }
}
