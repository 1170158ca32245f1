/*
 * Turns DataStore preference keys into Compose state for the settings pages. rememberSetting maps
 * the DataStore flow to the stored value, or the default when the key is absent, and collects it.
 * Its writes launch an edit in the composition's coroutine scope, so a read right after a write
 * still returns the old value until the flow emits. rememberStoredEnum reads a string key and
 * matches it to an enum constant by name. rememberEnumSetting hands that read state, the scope,
 * the context and the key to EnumPreferenceState.
 */
package com.gardavel.music.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.utils.dataStore
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** A preference as state: reads follow the DataStore, writes go to it. */
@Composable
fun <T> rememberSetting(key: Preferences.Key<T>, defaultValue: T): MutableState<T> {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The mapped flow is remembered per key, so recomposition does not build a new flow and
    // restart collection; until the first emission the state holds defaultValue.
    val stored = remember(key) { context.dataStore.data.map { it[key] ?: defaultValue } }.collectAsState(defaultValue)
    // Keyed on key alone: the getter reads stored on each access, so it sees new values without
    // rebuilding the object.
    return remember(key) {
        object : MutableState<T> {
            override var value: T
                get() = stored.value
                set(value) {
                    // The edit runs asynchronously, and a launch still pending when the scope
                    // leaves composition is cancelled.
                    scope.launch { context.dataStore.edit { it[key] = value } }
                }

            override fun component1() = value
            /**
             * Destructuring gives the current value and a setter that goes through the same
             * launched edit.
             */
            override fun component2(): (T) -> Unit = { value = it }
        }
    }
}

/** An enum preference read by its stored name; an unknown name reads as the default. */
@Composable
fun <E : Enum<E>> rememberStoredEnum(key: Preferences.Key<String>, defaultValue: E): State<E> {
    val context = LocalContext.current
    return remember(key) {
        // A stored "LEFT" for Alignment reads as Alignment.LEFT; an absent key gives null, which
        // equals no constant's name, so defaultValue is returned.
        context.dataStore.data.map { prefs -> defaultValue.declaringJavaClass.enumConstants.firstOrNull { it.name == prefs[key] } ?: defaultValue }
    }.collectAsState(defaultValue)
}

/** An enum preference as state: EnumPreferenceState stores a new value by name. */
@Composable
fun <E : Enum<E>> rememberEnumSetting(key: Preferences.Key<String>, defaultValue: E): MutableState<E> {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val stored = rememberStoredEnum(key, defaultValue)
    return remember(key) { EnumPreferenceState(stored.compiled(), scope, context, key) }.compiled()
}
