// DataStore<Preferences>.edit as R8 left it (minified name s, moved into this package). It stays at
// run time and hands on to the real edit.
package com.github.houbb.heaven.util.io

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun DataStore<Preferences>.s(transform: suspend (MutablePreferences) -> Unit): Preferences = edit(transform)
