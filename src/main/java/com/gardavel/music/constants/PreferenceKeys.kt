/*
 * Gathers the settings' DataStore keys in one object. Each key carries its value type, so a string
 * entry cannot be read through a boolean key. Sort settings come in pairs: a string key for the
 * sort type and a boolean key for descending order. Names must stay unique across all key files,
 * since keys with the same name address the same stored entry.
 */
package com.gardavel.music.constants

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The DataStore keys of the settings; sort and mode keys hold an enum constant's name. */
object PreferenceKeys {
    val MainValueKey = stringPreferencesKey("mainValue")
    val MainStateKey = stringPreferencesKey("mainState")
    val MainFlagKey = booleanPreferencesKey("mainFlag")
    val PlaybackOptionKey = booleanPreferencesKey("playbackOption")
    val PlaybackFlagKey = booleanPreferencesKey("playbackFlag")
    val PlaybackEnabledKey = booleanPreferencesKey("playbackEnabled")
    val PlaybackSelectionKey = stringPreferencesKey("playbackSelection")
    val PlaybackSelectionEnabledKey = booleanPreferencesKey("playbackSelectionEnabled")
    val PlaybackToggleKey = booleanPreferencesKey("playbackToggle")
    /**
     * Each sort-type key pairs with the descending flag on the next line; a reader needs both to
     * order a list.
     */
    val ArtistSortTypeKey = stringPreferencesKey("artistSortType")
    val ArtistSortDescendingKey = booleanPreferencesKey("artistSortDescending")
    val LibraryTabKey = stringPreferencesKey("libraryTab")
    val SortDirectionKey = stringPreferencesKey("sortDirection")
    val SortDirectionDescendingKey = booleanPreferencesKey("sortDirectionDescending")
    /**
     * Holds a LibraryMode name; that enum has only LIBRARY.
     */
    val LibraryModeKey = stringPreferencesKey("libraryMode")
    val AlbumSortTypeKey = stringPreferencesKey("albumSortType")
    val AlbumSortDescendingKey = booleanPreferencesKey("albumSortDescending")
    val PlaylistSortTypeKey = stringPreferencesKey("playlistSortType")
    val PlaylistSortDescendingKey = booleanPreferencesKey("playlistSortDescending")
    val LibraryDefaultKey = stringPreferencesKey("libraryDefault")
    val PlaylistDefaultSortKey = stringPreferencesKey("playlistDefaultSort")
    val PlaylistDefaultSortDescendingKey = booleanPreferencesKey("playlistDefaultSortDescending")
    val PlaylistTypeKey = stringPreferencesKey("playlistType")
    val PlaylistTypeDescendingKey = booleanPreferencesKey("playlistTypeDescending")
    val AudioQualityKey = stringPreferencesKey("audioQuality")
    val UseCustomDownloadPathKey = booleanPreferencesKey("useCustomDownloadPath")
    /**
     * Pairs with the boolean switch above it: the path is text, the switch a flag.
     */
    val CustomDownloadPathKey = stringPreferencesKey("customDownloadPath")
    val RequestStoragePermissionKey = booleanPreferencesKey("requestStoragePermission")
    /**
     * An ordinary boolean key despite its constant-style name.
     */
    val HIDE_UNAVAILABLE_SONGS = booleanPreferencesKey("hideUnavailableSongs")
    /**
     * This key and the two below it form one more sort trio: a filter name, a sort type and a
     * descending flag.
     */
    val libraryFilterKey = stringPreferencesKey("libraryFilter")
    val sortTypeKey = stringPreferencesKey("sortType")
    val sortDescendingKey = booleanPreferencesKey("sortDescending")
}
