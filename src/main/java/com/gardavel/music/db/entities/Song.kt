package com.gardavel.music.db.entities

/** A song with its artists (in `song_artist_map` order) and its album, if one is stored. */
data class Song(
    val song: SongEntity,
    val artists: List<ArtistEntity>,
    val album: AlbumEntity? = null,
) {
    val id: String
        get() = song.id
}
