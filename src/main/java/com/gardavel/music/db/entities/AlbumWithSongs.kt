package com.gardavel.music.db.entities

/** An album with its artists and its songs (in `song_album_map` order). */
data class AlbumWithSongs(
    val album: AlbumEntity,
    val artists: List<ArtistEntity>,
    val songs: List<Song>,
)
