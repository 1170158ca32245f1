package com.gardavel.music.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// Other names the code uses for the helpers of PreferencesKt.

fun Context.getDataStore2(): DataStore<Preferences> = dataStore

@JvmName("dataStoreOf")
fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore

fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>, defaultValue: T): T = readPreferenceOrDefault(key, defaultValue)

/** Reads, despite the name: the value stored under key, or defaultValue. */
fun <T> DataStore<Preferences>.writePreference(key: Preferences.Key<T>, defaultValue: T): T =
    readPreferenceOrDefault(key, defaultValue)
