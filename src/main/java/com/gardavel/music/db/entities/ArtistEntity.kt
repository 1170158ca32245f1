package com.gardavel.music.db.entities

import java.time.LocalDateTime

/** A row of the `artist` table. */
data class ArtistEntity(
    val id: String,
    val name: String,
    val thumbnailUrl: String? = null,
    val lastUpdateTime: LocalDateTime = LocalDateTime.now(),
    val bookmarkedAt: LocalDateTime? = null,
)
