package com.gardavel.music.db.entities

/** A row of the `playlist` table; `browseId` is set only for a playlist saved from the online source. */
data class PlaylistEntity(
    val id: String,
    val name: String,
    val browseId: String? = null,
)
