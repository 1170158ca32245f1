package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.gardavel.music.db.MusicDatabase

// ViewModels of the Hilt map that no screen in the tree asks for yet; each has only the
// constructor ViewModelFactory calls.

class j(context: Context, database: MusicDatabase, savedStateHandle: SavedStateHandle) : ViewModel()

class l(context: Context, database: MusicDatabase, savedStateHandle: SavedStateHandle) : ViewModel()

class F(context: Context, database: MusicDatabase) : ViewModel()

class cv(savedStateHandle: SavedStateHandle) : ViewModel()

class e0(context: Context, savedStateHandle: SavedStateHandle) : ViewModel()
