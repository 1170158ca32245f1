/*
 * Persists a view mode as its enum name under prefKey, so the constant LibraryViewMode.GRID is
 * stored as the string GRID.
 */
package com.gardavel.music.ui.screens.library

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.github.houbb.heaven.util.io.s
import com.gardavel.music.utils.getDataStore2

internal suspend fun loadViewModeJob(
    context: Context,
    prefKey: Preferences.Key<String>,
    viewMode: Enum<*>
) {
    context.getDataStore2().s { prefs ->
        prefs[prefKey] = viewMode.name
    }
}
