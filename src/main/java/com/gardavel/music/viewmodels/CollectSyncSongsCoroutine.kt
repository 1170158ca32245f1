/*
 * Feeds every album list from the sync flow to an album-mode SyncCollector.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.db.MusicDatabase

suspend fun CollectSyncSongsCoroutine(syncWriteFlow: SyncWriteFlow, database: MusicDatabase) =
    syncWriteFlow.albums.collect(SyncCollector(database, 0))
