package com.gardavel.music.viewmodels

import com.gardavel.music.db.entities.Album
import kotlinx.coroutines.flow.Flow

/** A source of the stored albums whose songs are synced from the online pages. */
interface SyncWriteFlow {
    val albums: Flow<List<Album>>
}
