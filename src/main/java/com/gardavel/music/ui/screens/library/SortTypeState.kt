package com.gardavel.music.ui.screens.library

import android.content.Context
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.gardavel.music.utils.getDataStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The library filter is held the same way as the sort type. */
typealias LibraryFilterState = SortTypeState

/**
 * A stored enum preference of the library screen: reads come from [state] (the collected
 * preference), a write stores the enum's name under [key] and reaches [state] through the store.
 */
class SortTypeState(
    private val state: State<*>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<String>,
) {
    var value: Any?
        get() = state.value
        set(value) {
            scope.launch {
                context.getDataStore2().edit { prefs -> prefs[key] = (value as Enum<*>).name }
            }
        }

    fun getCurrent(): Any? = value
}
