package com.gardavel.music.db.entities

/** A row of `song_artist_map`: the artist at `position` of a song's artist list. */
data class SongArtistMap(
    val songId: String,
    val artistId: String,
    val position: Int,
)
