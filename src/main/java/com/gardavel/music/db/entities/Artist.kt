package com.gardavel.music.db.entities

/** An artist with the number of its stored songs. */
data class Artist(
    val artist: ArtistEntity,
    val songCount: Int,
) {
    val id: String
        get() = artist.id
}
