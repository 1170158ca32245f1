package com.gardavel.music.ui.menu

import com.gardavel.innertube.models.SongItem
import com.gardavel.innertube.pages.AlbumPage
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.insert
import com.gardavel.music.models.ItemsPage
import com.gardavel.music.models.toMediaMetadata

/**
 * Stores the songs of a fetched page. kind 1 takes an artist's ItemsPage (target, the stored
 * Artist, may be null); any other kind an AlbumPage for the stored Album in target, whose song
 * count and duration are then set from the page.
 */
class ArtistMenuAction(private val target: Any?, private val page: Any, private val kind: Int) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        val songs = if (kind == 1) (page as ItemsPage).items.filterIsInstance<SongItem>() else (page as AlbumPage).songs
        songs.forEach { database.insert(it.toMediaMetadata()) }
        if (kind != 1) {
            val album = (target as Album).album
            database.dao.update(album.copy(songCount = songs.size, duration = songs.sumOf { it.duration ?: 0 }))
        }
    }
}
