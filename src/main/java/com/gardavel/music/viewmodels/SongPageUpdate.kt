package com.gardavel.music.viewmodels

import com.gardavel.innertube.pages.ArtistPage
import com.gardavel.music.db.Converters
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.ArtistEntity
import java.time.LocalDateTime

/** Refreshes a stored artist's name and thumbnail from its fetched page and marks it updated now. */
class SongPageUpdate(private val artist: ArtistEntity, private val page: ArtistPage, private val kind: Int) :
    (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        database.dao.database.openHelper.writableDatabase.execSQL(
            "UPDATE artist SET name = ?, thumbnailUrl = ?, lastUpdateTime = ? WHERE id = ?",
            arrayOf(page.artist.title, page.artist.thumbnailUrl, Converters.dateToTimestamp(LocalDateTime.now()), artist.id),
        )
    }
}
