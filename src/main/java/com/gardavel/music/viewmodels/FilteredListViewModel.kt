package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.gardavel.music.db.MusicDatabase

/** A ViewModel of the Hilt map that no screen in the tree asks for yet; only the constructor ViewModelFactory calls. */
class FilteredListViewModel(context: Context, database: MusicDatabase) : ViewModel()
