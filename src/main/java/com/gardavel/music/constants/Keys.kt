/*
 * Typed DataStore preference keys. A key's string is the stored name, so renaming a string here
 * leaves the value saved under the old name unread.
 */
package com.gardavel.music.constants

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/* DataStore keys read outside PreferenceKeys. */
val ContentFilterKey = booleanPreferencesKey("contentFilter")
val ItemFilterKey = booleanPreferencesKey("itemFilter")
val CollapsedPlayerOptionKey = booleanPreferencesKey("collapsedPlayerOption")
val ExpandedPlayerOptionKey = booleanPreferencesKey("expandedPlayerOption")
val LyricsTextPositionKey = stringPreferencesKey("lyricsTextPosition")
val AclyEnabledKey = booleanPreferencesKey("aclyEnabled")
/**
 * Holds a PlaylistSongSortType constant's name; the boolean below holds the direction.
 */
val PlaylistSongSortTypeKey = stringPreferencesKey("playlistSongSortType")
val PlaylistSongSortDescendingKey = booleanPreferencesKey("playlistSongSortDescending")
