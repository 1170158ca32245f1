package com.gardavel.music

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stored enum preference read from [preferences]: kind 18 the library filter, 19 the playlist
 * sort type (see PreferenceEnumFlow for the defaults).
 */
class MappedPreferenceFlow(
    @JvmField val preferences: Flow<Preferences>,
    @JvmField val key: Preferences.Key<String>,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val values = if (kind == 18) preferences.libraryDefaultValue(key) else preferences.playlistDefaultSortValue(key)
        values.collect(collector)
    }
}
