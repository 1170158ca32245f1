/*
 * Exposes a persisted enum as a MutableState whose reads come from delegate and whose writes
 * launch a save into preferences.
 */
package com.gardavel.music.ui.screens.library

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SortOrderSaveState(
    private val delegate: MutableState<Enum<*>>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val prefKey: Preferences.Key<String>
) : MutableState<Enum<*>> {
    override fun component1(): Enum<*> = delegate.value

    override fun component2(): Function1<Enum<*>, Unit> = { value = it }

    override var value: Enum<*>
        get() = delegate.value
        set(value) {
            // The setter never assigns delegate, so value keeps returning the old constant until
            // delegate is changed from elsewhere.
            scope.launch {
                saveSortOrderJob(context, prefKey, value)
            }
        }
}
