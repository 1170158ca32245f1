package com.gardavel.music.db.entities

/** A playlist with its song count and the thumbnails of its first songs. */
data class Playlist(
    val playlist: PlaylistEntity,
    val songCount: Int,
    val thumbnails: List<String>,
) {
    val id: String
        get() = playlist.id
}
