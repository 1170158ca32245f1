package com.gardavel.music.db.entities

import java.time.LocalDateTime

/** A row of the `album` table. A bookmarked album counts as liked. */
data class AlbumEntity(
    val id: String,
    val title: String,
    val year: Int? = null,
    val thumbnailUrl: String? = null,
    val themeColor: Int? = null,
    val songCount: Int,
    val duration: Int,
    val lastUpdateTime: LocalDateTime = LocalDateTime.now(),
    val bookmarkedAt: LocalDateTime? = null,
) {
    fun toggleLike() = copy(bookmarkedAt = if (bookmarkedAt == null) LocalDateTime.now() else null)
}
