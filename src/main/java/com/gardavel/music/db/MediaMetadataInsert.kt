package com.gardavel.music.db

import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.SongArtistMap
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.models.MediaMetadata

/**
 * Stores a song with its artists, unless it is stored already; block may change the song row
 * first. Artists without an id are not stored.
 */
fun MusicDatabase.insert(mediaMetadata: MediaMetadata, block: (SongEntity) -> SongEntity = { it }) {
    if (dao.insertSong(block(mediaMetadata.toSongEntity())) == -1L) return
    mediaMetadata.artists.forEachIndexed { index, artist ->
        val artistId = artist.id ?: return@forEachIndexed
        dao.insertArtist(ArtistEntity(artistId, artist.name))
        dao.insertPlaylistEntry(SongArtistMap(mediaMetadata.id, artistId, index))
    }
}

fun MusicDatabase.insertArtistOrAlbum(mediaMetadata: MediaMetadata, block: (SongEntity) -> SongEntity) =
    insert(mediaMetadata, block)
