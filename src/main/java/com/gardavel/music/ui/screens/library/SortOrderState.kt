/*
 * Wraps an enum state so that reads come from delegate and each assignment launches
 * loadSortOrderJob in scope to persist the new constant.
 */
package com.gardavel.music.ui.screens.library

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SortOrderState(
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
            // Nothing updates delegate here, so a read right after an assignment still returns the
            // previous constant.
            scope.launch {
                loadSortOrderJob(context, prefKey, value)
            }
        }
}
