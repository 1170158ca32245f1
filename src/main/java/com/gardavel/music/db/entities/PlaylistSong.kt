package com.gardavel.music.db.entities

/** A `playlist_song_map` row with its song. */
data class PlaylistSong(
    val map: PlaylistSongMap,
    val song: Song,
)
