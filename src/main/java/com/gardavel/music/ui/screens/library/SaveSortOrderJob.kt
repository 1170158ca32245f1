/*
 * Has the same effect as loadSortOrderJob: it writes the sort order's enum name under prefKey in
 * the getDataStore2 store.
 */
package com.gardavel.music.ui.screens.library

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.github.houbb.heaven.util.io.s
import com.gardavel.music.utils.getDataStore2

internal suspend fun saveSortOrderJob(
    context: Context,
    prefKey: Preferences.Key<String>,
    sortOrder: Enum<*>
) {
    context.getDataStore2().s {
        it[prefKey] = sortOrder.name
    }
}
