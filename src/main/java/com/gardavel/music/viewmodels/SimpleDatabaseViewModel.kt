/*
 * Holds a MusicDatabase as a public property and adds no other state or behavior.
 */
package com.gardavel.music.viewmodels

import androidx.lifecycle.ViewModel
import com.gardavel.music.db.MusicDatabase

class SimpleDatabaseViewModel(val database: MusicDatabase) : ViewModel()
