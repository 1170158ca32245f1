package com.gardavel.music.viewmodels

/**
 * A LocalSong as Gson stores it in the local_music_cache preferences: the uris as strings.
 */
data class CachedSong(
    val id: Long,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Long,
    val data: String,
    val size: Long,
    val mimeType: String,
    val dateAdded: Long,
    val mediaUri: String,
    val albumArtUri: String,
)
