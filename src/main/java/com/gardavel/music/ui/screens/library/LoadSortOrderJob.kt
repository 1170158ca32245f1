/*
 * Persists a sort order by writing its enum name under prefKey in the data store that
 * getDataStore2 returns.
 */
package com.gardavel.music.ui.screens.library

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.github.houbb.heaven.util.io.s
import com.gardavel.music.utils.getDataStore2

internal suspend fun loadSortOrderJob(
    context: Context,
    prefKey: Preferences.Key<String>,
    sortOrder: Enum<*>
) {
    context.getDataStore2().s {
        it[prefKey] = sortOrder.name
    }
}
