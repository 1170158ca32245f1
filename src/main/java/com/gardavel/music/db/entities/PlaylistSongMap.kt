package com.gardavel.music.db.entities

/** A row of `playlist_song_map`: the song at `position` of a playlist. */
data class PlaylistSongMap(
    val id: Int = 0,
    val playlistId: String,
    val songId: String,
    val position: Int = 0,
)
