package com.gardavel.music

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.SearchHistory

/**
 * A block run by the database: kind 22 deletes the search history entry [payload].
 */
class DatabaseBlock(@JvmField val payload: Any?, @JvmField val kind: Int) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        database.dao.delete(payload as SearchHistory)
    }
}
