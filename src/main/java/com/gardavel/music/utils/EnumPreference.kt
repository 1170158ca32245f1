package com.gardavel.music.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.map

/**
 * The enum stored under key as its constant's name; a missing or unknown name reads as
 * defaultValue.
 */
@Composable
inline fun <reified T : Enum<T>> rememberEnumPreference(key: Preferences.Key<String>, defaultValue: T): State<T> {
    val context = LocalContext.current
    return remember {
        context.dataStore.data.map { preferences ->
            preferences[key]?.let { name -> enumValues<T>().firstOrNull { it.name == name } } ?: defaultValue
        }
    }.collectAsState(defaultValue)
}
