package com.gardavel.music.db.entities

/** A row of `lyrics`: the cached lyrics of a song. */
data class LyricsEntity(
    val id: String,
    val lyrics: String,
)
