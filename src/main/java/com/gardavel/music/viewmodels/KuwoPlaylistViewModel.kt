package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.gardavel.music.db.MusicDatabase

/** The view model of the Hilt map's "ax" key; the factory builds it from the context and database. */
class KuwoPlaylistViewModel(context: Context, database: MusicDatabase) : ViewModel()
