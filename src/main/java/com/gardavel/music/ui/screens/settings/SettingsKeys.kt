package com.gardavel.music.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.gardavel.music.utils.dataStore
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** A preference as state: reads follow the DataStore, writes go to it. */
@Composable
fun <T> rememberSetting(key: Preferences.Key<T>, defaultValue: T): MutableState<T> {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val stored = remember(key) { context.dataStore.data.map { it[key] ?: defaultValue } }.collectAsState(defaultValue)
    return remember(key) {
        object : MutableState<T> {
            override var value: T
                get() = stored.value
                set(value) {
                    scope.launch { context.dataStore.edit { it[key] = value } }
                }

            override fun component1() = value
            override fun component2(): (T) -> Unit = { value = it }
        }
    }
}

/** An enum preference stored by name; an unknown name reads as the default. */
@Composable
inline fun <reified E : Enum<E>> rememberEnumSetting(key: Preferences.Key<String>, defaultValue: E): MutableState<E> {
    val stored = rememberSetting(key, defaultValue.name)
    return remember(stored) {
        object : MutableState<E> {
            override var value: E
                get() = enumValues<E>().firstOrNull { it.name == stored.value } ?: defaultValue
                set(value) {
                    stored.value = value.name
                }

            override fun component1() = value
            override fun component2(): (E) -> Unit = { value = it }
        }
    }
}
