package com.gardavel.music.db.entities

/** A `playlist_song_map` row with its song and the song's artists. */
data class PlaylistSong(
    val map: PlaylistSongMap,
    val song: SongEntity,
    val artists: List<ArtistEntity>,
) {
    constructor(map: PlaylistSongMap, song: Song) : this(map, song.song, song.artists)
}
