package com.gardavel.music.ui.menu

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Song

/** The like button of a stored song: likes or unlikes it, on the query executor. */
class SongItemLambda(private val database: MusicDatabase, private val song: Song, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        database.query(EntityUpdateAction(song, 0))
    }
}
