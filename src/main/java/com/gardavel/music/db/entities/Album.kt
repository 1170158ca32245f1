package com.gardavel.music.db.entities

/** An album with its artists (in `album_artist_map` order). */
data class Album(
    val album: AlbumEntity,
    val artists: List<ArtistEntity>,
) {
    val id: String
        get() = album.id
}
