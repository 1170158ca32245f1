package com.gardavel.music.ui.component

import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.PlaylistEntity

/** Stores a fetched online playlist as a playlist row keyed by its browse id; kind 1 is the only kind. */
class InsertPageAction(private val page: OnlinePlaylist, private val kind: Int) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        database.insertPlaylist(PlaylistEntity(id = page.id, name = page.title, browseId = page.id))
    }
}
