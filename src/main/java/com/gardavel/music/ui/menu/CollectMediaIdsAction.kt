package com.gardavel.music.ui.menu

import androidx.media3.common.Timeline
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.extensions.toMediaMetadata

/**
 * Inserts all items into the database and returns the list of their media IDs.
 */
class CollectMediaIdsAction(
    val database: MusicDatabase,
    val items: ArrayList<*>,
) {
    suspend operator fun invoke(): List<String> {
        // The inserts finish in one transaction before ids are read. The ids keep the order of
        // items, and windows without metadata are skipped.
        database.withTransaction(DatabaseActionBlock(0, items))
        return items.mapNotNull { (it as Timeline.Window).mediaItem.toMediaMetadata()?.id }
    }
}
