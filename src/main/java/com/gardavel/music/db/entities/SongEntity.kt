package com.gardavel.music.db.entities

import java.time.LocalDateTime

/**
 * A row of the `song` table. `isLiked` is the `liked` column and `inLibraryAt` the `inLibrary`
 * column; a null `inLibraryAt` means the song is not in the library.
 */
data class SongEntity @JvmOverloads constructor(
    val id: String,
    val title: String,
    val duration: Int = -1,
    val thumbnailUrl: String? = null,
    val albumId: String? = null,
    val albumName: String? = null,
    val isLiked: Boolean = false,
    val totalPlayTime: Long = 0,
    val inLibraryAt: LocalDateTime? = null,
    val downloadedAt: LocalDateTime? = null,
) {
    fun toggleLike() = copy(isLiked = !isLiked)

    fun toggleLibrary() = copy(inLibraryAt = if (inLibraryAt == null) LocalDateTime.now() else null)

    /** The songs a queue of this song plays: the song itself. */
    val items: List<SongEntity>
        get() = listOf(this)

    companion object {
        /** The song of [items] (the first one), or [entity] when there is none. */
        @JvmStatic
        fun withItems(entity: SongEntity, items: List<*>): SongEntity = items.firstOrNull() as? SongEntity ?: entity
    }
}
